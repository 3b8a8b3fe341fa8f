/*
 * Exposes the views of the activity_test layout as public final fields, with the included toolbar
 * held as its own LayToolbarBinding rather than as a view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_test, and both bind overloads end in the
 * inherited bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract: a subclass picks each view out of
 * the mapped layout and hands it to the protected constructor.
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
 * Holds the views of activity_test.
 */
public abstract class ActivityTestBinding extends ViewDataBinding {

    public final android.widget.ImageView ivBookMark;
    public final android.widget.ImageView ivNext;
    public final android.widget.ImageView ivPause;
    public final android.widget.ImageView ivPrevious;
    public final android.widget.ImageView ivSelectedBookMark;
    public final android.widget.ImageView ivStart;
    public final android.widget.LinearLayout llAds;
    public final androidx.recyclerview.widget.RecyclerView rvQueCount;
    /**
     * Nested binding of the included toolbar layout; its views are reached through this object
     * rather than through the root view.
     */
    public final com.qualetia.aiimsphysics.databinding.LayToolbarBinding toolbar;
    public final android.widget.TextView tvAttemtingQ;
    public final android.widget.TextView tvBtnSubmit;
    public final android.widget.TextView tvChapName;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTotalQ;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Views arrive in field name order, not layout order; _localFieldCount is the number of
     * observable slots the subclass tracks.
     */
    protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBookMark
        , android.widget.ImageView ivNext
        , android.widget.ImageView ivPause
        , android.widget.ImageView ivPrevious
        , android.widget.ImageView ivSelectedBookMark
        , android.widget.ImageView ivStart
        , android.widget.LinearLayout llAds
        , androidx.recyclerview.widget.RecyclerView rvQueCount
        , com.qualetia.aiimsphysics.databinding.LayToolbarBinding toolbar
        , android.widget.TextView tvAttemtingQ
        , android.widget.TextView tvBtnSubmit
        , android.widget.TextView tvChapName
        , android.widget.TextView tvTime
        , android.widget.TextView tvTotalQ
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookMark = ivBookMark;
        this.ivNext = ivNext;
        this.ivPause = ivPause;
        this.ivPrevious = ivPrevious;
        this.ivSelectedBookMark = ivSelectedBookMark;
        this.ivStart = ivStart;
        this.llAds = llAds;
        this.rvQueCount = rvQueCount;
        this.toolbar = toolbar;
        this.tvAttemtingQ = tvAttemtingQ;
        this.tvBtnSubmit = tvBtnSubmit;
        this.tvChapName = tvChapName;
        this.tvTime = tvTime;
        this.tvTotalQ = tvTotalQ;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root and attaches it only when attachToRoot is true; root is
        // nullable, and then nothing is attached.
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is returned unattached.
        return ViewDataBinding.<ActivityTestBinding>inflateInternal(inflater, R.layout.activity_test, null, false, component);
    }

    /**
     * Takes a view that already holds the inflated activity_test layout and binds it with the
     * default component.
     */
    public static ActivityTestBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind looks up the binding for the given layout id, and the result is cast
        // to this type.
        return (ActivityTestBinding)bind(component, view, R.layout.activity_test);
    }
}
