/*
 * Exposes the views of the activity_mcqs_solution layout as public final fields and provides the
 * factory methods that create the binding. Each inflate overload ends in inflateInternal with this
 * layout id, and each bind overload wraps a view that is already inflated. The overloads without a
 * component pass the default component from DataBindingUtil. The constructor only stores the
 * references it is given; the subclass decides which mapped view fills each field.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qualetia.aiimsphysics.R;

public abstract class ActivityMcqsSolutionBinding extends ViewDataBinding {

    /**
     * View references are set once in the constructor and never reassigned.
     */
    public final android.widget.ImageView ivBookMark;
    public final android.widget.ImageView ivPause;
    public final android.widget.ImageView ivSelectedBookMark;
    public final android.widget.LinearLayout llAds;
    public final androidx.recyclerview.widget.RecyclerView rvQueCount;
    /**
     * A nested binding for the included toolbar layout, not a plain view, so the toolbar's own
     * views are reached through it.
     */
    public final LayToolbarBinding toolbar;
    public final android.widget.TextView tvAttemtingQ;
    public final android.widget.TextView tvChapName;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTotalQ;
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * _localFieldCount sizes the parent's table of watched fields; the subclass passes 1, for the
     * toolbar.
     */
    protected ActivityMcqsSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBookMark
        , android.widget.ImageView ivPause
        , android.widget.ImageView ivSelectedBookMark
        , android.widget.LinearLayout llAds
        , androidx.recyclerview.widget.RecyclerView rvQueCount
        , LayToolbarBinding toolbar
        , android.widget.TextView tvAttemtingQ
        , android.widget.TextView tvChapName
        , android.widget.TextView tvTime
        , android.widget.TextView tvTotalQ
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookMark = ivBookMark;
        this.ivPause = ivPause;
        this.ivSelectedBookMark = ivSelectedBookMark;
        this.llAds = llAds;
        this.rvQueCount = rvQueCount;
        this.toolbar = toolbar;
        this.tvAttemtingQ = tvAttemtingQ;
        this.tvChapName = tvChapName;
        this.tvTime = tvTime;
        this.tvTotalQ = tvTotalQ;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMcqsSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, root supplies only the layout params and
        // the new view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMcqsSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMcqsSolutionBinding>inflateInternal(inflater, R.layout.activity_mcqs_solution, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMcqsSolutionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params apply to the
        // root view.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMcqsSolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMcqsSolutionBinding>inflateInternal(inflater, R.layout.activity_mcqs_solution, null, false, component);
    }

    public static ActivityMcqsSolutionBinding bind(@NonNull View view) {
        // Builds the binding over a view tree that already exists instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMcqsSolutionBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout id, and the cast depends on the view having been
        // inflated from activity_mcqs_solution.
        return (ActivityMcqsSolutionBinding)bind(component, view, R.layout.activity_mcqs_solution);
    }
}
