/*
 * Wraps the cust_home_card layout: five public fields expose the menu icon, its image container,
 * the menu row, and the title and subtitle texts, and static factories create the binding either
 * by inflating the layout or by binding a view already inflated from it. Overloads lacking a
 * component argument look up DataBindingUtil's default component and delegate to the deprecated
 * overload that takes one, which calls into ViewDataBinding with R.layout.cust_home_card. Fields
 * are final and set only by the constructor a concrete subclass calls.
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
 * Holds the views of a home menu card.
 */
public abstract class CustHomeCardBinding extends ViewDataBinding {

    public final android.widget.ImageView ivMenu;
    public final android.widget.LinearLayout llImgView;
    public final android.widget.LinearLayout llMenu;
    public final android.widget.TextView tvMenuSubTitle;
    public final android.widget.TextView tvMenuTitle;

    /**
     * Parameters come in alphabetical field order, not slot order; the subclass maps each slot to
     * its parameter.
     */
    protected CustHomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivMenu
        , android.widget.LinearLayout llImgView
        , android.widget.LinearLayout llMenu
        , android.widget.TextView tvMenuSubTitle
        , android.widget.TextView tvMenuTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenu = ivMenu;
        this.llImgView = llImgView;
        this.llMenu = llMenu;
        this.tvMenuSubTitle = tvMenuSubTitle;
        this.tvMenuTitle = tvMenuTitle;
    }

    @NonNull
    public static CustHomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustHomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated card is added to root as well as returned through
        // the binding.
        return ViewDataBinding.<CustHomeCardBinding>inflateInternal(inflater, R.layout.cust_home_card, root, attachToRoot, component);
    }

    @NonNull
    public static CustHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustHomeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false leaves the card detached for the caller to place.
        return ViewDataBinding.<CustHomeCardBinding>inflateInternal(inflater, R.layout.cust_home_card, null, false, component);
    }

    public static CustHomeCardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustHomeCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast to CustHomeCardBinding relies on the view belonging to cust_home_card.
        return (CustHomeCardBinding)bind(component, view, R.layout.cust_home_card);
    }
}
