/*
 * Exposes the views of the activity_pdfview_solution layout as public final fields and provides
 * the factory methods that create the binding. The inflate overloads end in inflateInternal and
 * the bind overloads in bind, all with this layout id. The overloads without a component use
 * DataBindingUtil's default one. The constructor only stores references; the subclass decides
 * which mapped view fills each.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetia.aiimsphysics.R;

public abstract class ActivityPdfviewSolutionBinding extends ViewDataBinding {

    public final android.widget.LinearLayout llAds;
    public final android.widget.LinearLayout llToolbar;
    public final com.github.barteksc.pdfviewer.PDFView pdfView;
    /**
     * A nested binding for the included toolbar_pdfview_new layout, the same type that
     * activity_pdfview uses.
     */
    public final ToolbarPdfviewNewBinding toolbar;

    /**
     * The subclass passes 1 as _localFieldCount, for the toolbar binding.
     */
    protected ActivityPdfviewSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llAds
        , android.widget.LinearLayout llToolbar
        , com.github.barteksc.pdfviewer.PDFView pdfView
        , ToolbarPdfviewNewBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAds = llAds;
        this.llToolbar = llToolbar;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPdfviewSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout params; the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfviewSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPdfviewSolutionBinding>inflateInternal(inflater, R.layout.activity_pdfview_solution, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPdfviewSolutionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so no parent layout params are applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPdfviewSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityPdfviewSolutionBinding>inflateInternal(inflater, R.layout.activity_pdfview_solution, null, false, component);
    }

    public static ActivityPdfviewSolutionBinding bind(@NonNull View view) {
        // Wraps a view tree that already exists instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPdfviewSolutionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from activity_pdfview_solution.
        return (ActivityPdfviewSolutionBinding)bind(component, view, R.layout.activity_pdfview_solution);
    }
}
