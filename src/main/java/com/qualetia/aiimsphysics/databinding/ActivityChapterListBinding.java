/*
 * Abstract view holder for the chapter list layout, keeping its ad container, the RecyclerView and
 * the included toolbar's binding. Every static inflate or bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_chapter_list. The default binding
 * component is used when none is passed. The fields are set only through the protected
 * constructor, which a concrete subclass calls after mapping the views.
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
 * Holds the views of activity_chapter_list.
 */
public abstract class ActivityChapterListBinding extends ViewDataBinding {

    public final android.widget.LinearLayout llAds;
    public final androidx.recyclerview.widget.RecyclerView rvChapList;
    /**
     * The binding of the included toolbar layout, so the toolbar's views sit one level further
     * down.
     */
    public final com.qualetia.aiimsphysics.databinding.LayToolbarBinding toolbar;

    /**
     * Arguments arrive in field order and are stored unchanged; _localFieldCount goes to the base
     * class as the count of observed fields.
     */
    protected ActivityChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llAds
        , androidx.recyclerview.widget.RecyclerView rvChapList
        , com.qualetia.aiimsphysics.databinding.LayToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAds = llAds;
        this.rvChapList = rvChapList;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, null, false, component);
    }

    public static ActivityChapterListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChapterListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChapterListBinding)bind(component, view, R.layout.activity_chapter_list);
    }
}
