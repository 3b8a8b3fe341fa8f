/*
 * Exposes five LinearLayout rows of the drawer_layout layout as final public fields, together with
 * static factories for getting a binding. Each inflate or bind entry point that lacks a component
 * argument supplies DataBindingUtil's default component and forwards to a deprecated overload.
 * That overload hands this layout's id to ViewDataBinding. Callers then work with the rows through
 * these fields. The fields are written once, in the protected constructor.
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
 * Holds the rows of the home drawer.
 */
public abstract class DrawerLayoutBinding extends ViewDataBinding {

    public final android.widget.LinearLayout llFeedBack;
    public final android.widget.LinearLayout llRate;
    public final android.widget.LinearLayout llShare;
    public final android.widget.LinearLayout llStore;
    public final android.widget.LinearLayout llprivacy;

    /**
     * The parameters are ordered llFeedBack, llRate, llShare, llStore, llprivacy. A subclass must
     * pass its views in that same order.
     */
    protected DrawerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llFeedBack
        , android.widget.LinearLayout llRate
        , android.widget.LinearLayout llShare
        , android.widget.LinearLayout llStore
        , android.widget.LinearLayout llprivacy
    ) {
        // Hands the component, root and local field count to ViewDataBinding before storing the
        // views.
        super(_bindingComponent, _root, _localFieldCount);
        this.llFeedBack = llFeedBack;
        this.llRate = llRate;
        this.llShare = llShare;
        this.llStore = llStore;
        this.llprivacy = llprivacy;
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout, optionally under root, and returns the resulting binding.
        return ViewDataBinding.<DrawerLayoutBinding>inflateInternal(inflater, R.layout.drawer_layout, root, attachToRoot, component);
    }

    @NonNull
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The inflated tree gets no parent. It is the caller's job to place it.
        return ViewDataBinding.<DrawerLayoutBinding>inflateInternal(inflater, R.layout.drawer_layout, null, false, component);
    }

    public static DrawerLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DrawerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding obtained from ViewDataBinding for this view and layout id.
        return (DrawerLayoutBinding)bind(component, view, R.layout.drawer_layout);
    }
}
