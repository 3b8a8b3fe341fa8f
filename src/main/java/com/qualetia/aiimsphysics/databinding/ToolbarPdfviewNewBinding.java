/*
 * Base type for the PDF toolbar binding: it keeps the five toolbar views as public final fields
 * and offers static factories that inflate or bind the toolbar_pdfview_new layout. Each
 * non-deprecated factory forwards to its deprecated twin with DataBindingUtil's default component.
 * The twins then call the ViewDataBinding helpers with the layout id. The concrete subclass
 * supplies the views through the protected constructor after mapping them from the inflated tree.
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
 * Holds the views of the PDF readers' toolbar.
 */
public abstract class ToolbarPdfviewNewBinding extends ViewDataBinding {

    public final android.widget.ImageView imgAddbookmark;
    public final android.widget.ImageView imgBack;
    public final android.widget.ImageView imgMore;
    public final android.widget.TextView txtChapterName;
    public final android.widget.TextView txtPageNumber;

    protected ToolbarPdfviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgAddbookmark
        , android.widget.ImageView imgBack
        , android.widget.ImageView imgMore
        , android.widget.TextView txtChapterName
        , android.widget.TextView txtPageNumber
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks, and the
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAddbookmark = imgAddbookmark;
        this.imgBack = imgBack;
        this.imgMore = imgMore;
        this.txtChapterName = txtChapterName;
        this.txtPageNumber = txtPageNumber;
    }

    @NonNull
    public static ToolbarPdfviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarPdfviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root parent, when given, supplies the layout params of the inflated toolbar, and
        // with attachToRoot true the toolbar is also added to it.
        return ViewDataBinding.<ToolbarPdfviewNewBinding>inflateInternal(inflater, R.layout.toolbar_pdfview_new, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarPdfviewNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarPdfviewNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the toolbar's root layout params are not resolved against a
        // container and the view comes back detached.
        return ViewDataBinding.<ToolbarPdfviewNewBinding>inflateInternal(inflater, R.layout.toolbar_pdfview_new, null, false, component);
    }

    public static ToolbarPdfviewNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarPdfviewNewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from toolbar_pdfview_new, and the cast
        // assumes that layout.
        return (ToolbarPdfviewNewBinding)bind(component, view, R.layout.toolbar_pdfview_new);
    }
}
