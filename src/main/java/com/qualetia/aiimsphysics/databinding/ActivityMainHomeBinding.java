/*
 * Abstract view holder for activity_main_home, keeping plain views and the bindings of two
 * included layouts: drawer (a DrawerLayoutBinding) and toolbarMain (a ToolbarHomeBinding). Each
 * static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_main_home. The default component is filled in where none is given. The six
 * fields are final and set once by the protected constructor.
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
 * Holds the views of activity_main_home: the drawer, its navigation view and the home card list.
 */
public abstract class ActivityMainHomeBinding extends ViewDataBinding {

    /**
     * The binding of an included layout, distinct from the DrawerLayout view held in drawerLayout.
     */
    public final DrawerLayoutBinding drawer;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final android.widget.LinearLayout llAds;
    public final com.google.android.material.navigation.NavigationView navView;
    public final androidx.recyclerview.widget.RecyclerView rvHomeMenu;
    /**
     * The included home toolbar's binding; its views are fields of that binding.
     */
    public final ToolbarHomeBinding toolbarMain;

    /**
     * Each of the six parameters has its own type, so a misordered argument fails to compile.
     * _localFieldCount goes to the base class as the count of observed fields.
     */
    protected ActivityMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayoutBinding drawer
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , android.widget.LinearLayout llAds
        , com.google.android.material.navigation.NavigationView navView
        , androidx.recyclerview.widget.RecyclerView rvHomeMenu
        , ToolbarHomeBinding toolbarMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawer = drawer;
        this.drawerLayout = drawerLayout;
        this.llAds = llAds;
        this.navView = navView;
        this.rvHomeMenu = rvHomeMenu;
        this.toolbarMain = toolbarMain;
    }

    @NonNull
    public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMainHomeBinding>inflateInternal(inflater, R.layout.activity_main_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and with attachToRoot false; the caller attaches the returned
        // root.
        return ViewDataBinding.<ActivityMainHomeBinding>inflateInternal(inflater, R.layout.activity_main_home, null, false, component);
    }

    public static ActivityMainHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking an explicit component; bind(View) calls it with the default one.
     */
    @Deprecated
    public static ActivityMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMainHomeBinding)bind(component, view, R.layout.activity_main_home);
    }
}
