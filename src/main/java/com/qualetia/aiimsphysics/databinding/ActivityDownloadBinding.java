/*
 * Abstract view holder for the download layout: a CardView, three TextViews and the included
 * general toolbar's binding. All inflate and bind overloads end in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_download. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields are final and assigned only in the protected
 * constructor, which a concrete subclass calls once the views are mapped.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetia.aiimsphysics.R;

/**
 * Holds the views of the download screen.
 */
public abstract class ActivityDownloadBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardDownload;
    /**
     * The included toolbar's binding; its views are fields of that binding.
     */
    public final ToolbarGeneralBinding toolbar;
    public final android.widget.TextView txtCardDownload;
    public final android.widget.TextView txtDownloadPercent;
    public final android.widget.TextView txtDownloading;

    /**
     * txtCardDownload, txtDownloadPercent and txtDownloading share the TextView type, so passing
     * two of them in swapped order still compiles but binds the wrong view. The order here is the
     * order the fields are declared.
     */
    protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardDownload
        , ToolbarGeneralBinding toolbar
        , android.widget.TextView txtCardDownload
        , android.widget.TextView txtDownloadPercent
        , android.widget.TextView txtDownloading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardDownload = cardDownload;
        this.toolbar = toolbar;
        this.txtCardDownload = txtCardDownload;
        this.txtDownloadPercent = txtDownloadPercent;
        this.txtDownloading = txtDownloading;
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
    }

    /**
     * Binds an existing view inflated from R.layout.activity_download instead of inflating a new
     * tree.
     */
    public static ActivityDownloadBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
    }
}
