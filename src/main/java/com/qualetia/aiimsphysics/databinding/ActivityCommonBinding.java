/*
 * Abstract view holder for the activity_common layout: an ad container, the RecyclerView
 * recyclerPdfList and the binding of an included general toolbar. The inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_common. The shorter
 * overloads supply DataBindingUtil.getDefaultComponent(). A subclass assigns the three fields
 * once, through the protected constructor.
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
 * Holds the views of the PDF list screen.
 */
public abstract class ActivityCommonBinding extends ViewDataBinding {

    public final android.widget.LinearLayout llAds;
    public final androidx.recyclerview.widget.RecyclerView recyclerPdfList;
    /**
     * A ToolbarGeneralBinding for the included layout, not the toolbar view itself.
     */
    public final ToolbarGeneralBinding toolbar;

    /**
     * The views are kept as passed; _localFieldCount is forwarded to the base class as the number
     * of observed fields.
     */
    protected ActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llAds
        , androidx.recyclerview.widget.RecyclerView recyclerPdfList
        , ToolbarGeneralBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAds = llAds;
        this.recyclerPdfList = recyclerPdfList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving the caller to attach the
        // returned root.
        return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, null, false, component);
    }

    public static ActivityCommonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from R.layout.activity_common.
     */
    @Deprecated
    public static ActivityCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCommonBinding)bind(component, view, R.layout.activity_common);
    }
}
