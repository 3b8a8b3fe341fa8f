/*
 * Exposes the views of the activity_pdfview layout as public final fields and provides the factory
 * methods that create the binding. Each inflate and bind overload ends in inflateInternal or bind
 * with this layout id, and the overloads without a component use DataBindingUtil's default one.
 * The constructor only stores the references; the subclass chooses which mapped view fills each
 * one.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetia.aiimsphysics.R;

public abstract class ActivityPdfviewBinding extends ViewDataBinding {

    public final androidx.cardview.widget.CardView cardHint;
    public final android.widget.LinearLayout llAds;
    public final android.widget.LinearLayout llToolbar;
    /**
     * A PDFView from the barteksc pdfviewer library, mapped by its id.
     */
    public final com.github.barteksc.pdfviewer.PDFView pdfView;
    public final android.widget.RelativeLayout rrMain;
    /**
     * A nested binding for the included toolbar_pdfview_new layout, so toolbar views are reached
     * through it.
     */
    public final ToolbarPdfviewNewBinding toolbar;

    /**
     * The subclass passes 1 as _localFieldCount, for the toolbar binding.
     */
    protected ActivityPdfviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardHint
        , android.widget.LinearLayout llAds
        , android.widget.LinearLayout llToolbar
        , com.github.barteksc.pdfviewer.PDFView pdfView
        , android.widget.RelativeLayout rrMain
        , ToolbarPdfviewNewBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardHint = cardHint;
        this.llAds = llAds;
        this.llToolbar = llToolbar;
        this.pdfView = pdfView;
        this.rrMain = rrMain;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout params; the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPdfviewBinding>inflateInternal(inflater, R.layout.activity_pdfview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so no parent layout params are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPdfviewBinding>inflateInternal(inflater, R.layout.activity_pdfview, null, false, component);
    }

    public static ActivityPdfviewBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPdfviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from activity_pdfview.
        return (ActivityPdfviewBinding)bind(component, view, R.layout.activity_pdfview);
    }
}
