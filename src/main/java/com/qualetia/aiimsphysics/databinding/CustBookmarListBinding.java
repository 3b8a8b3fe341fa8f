/*
 * Exposes the cancel icon and page-number text of the cust_bookmar_list layout as typed fields,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to its deprecated twin, which hands the layout id to ViewDataBinding. The concrete
 * subclass fills both fields once, in the constructor, so they never change afterwards.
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
 * Holds the views of a bookmarked page cell.
 */
public abstract class CustBookmarListBinding extends ViewDataBinding {

    public final android.widget.ImageView imgCancel;
    public final android.widget.TextView txtPageNumber;

    /**
     * Subclasses hand in views they have already located; the count of observed fields goes
     * straight to ViewDataBinding.
     */
    protected CustBookmarListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgCancel
        , android.widget.TextView txtPageNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCancel = imgCancel;
        this.txtPageNumber = txtPageNumber;
    }

    @NonNull
    public static CustBookmarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is app-wide and may be null when none was ever set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustBookmarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only lends layout parameters; the new view is not
        // added to it.
        return ViewDataBinding.<CustBookmarListBinding>inflateInternal(inflater, R.layout.cust_bookmar_list, root, attachToRoot, component);
    }

    @NonNull
    public static CustBookmarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustBookmarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout attributes are not resolved against one.
        return ViewDataBinding.<CustBookmarListBinding>inflateInternal(inflater, R.layout.cust_bookmar_list, null, false, component);
    }

    public static CustBookmarListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustBookmarListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's root comes from cust_bookmar_list.
        return (CustBookmarListBinding)bind(component, view, R.layout.cust_bookmar_list);
    }
}
