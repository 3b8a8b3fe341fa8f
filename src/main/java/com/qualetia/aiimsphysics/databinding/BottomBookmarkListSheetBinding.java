/*
 * Exposes the two views of the bottom_bookmark_list_sheet layout, imgCancel and rvBookmarkList, as
 * public final fields. Every inflate overload goes through ViewDataBinding.inflateInternal, and
 * each bind overload goes through the inherited bind. Both use R.layout.bottom_bookmark_list_sheet
 * and fall back to DataBindingUtil.getDefaultComponent() when no component is passed. A subclass
 * maps the layout and supplies the two views.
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
 * Holds the views of the bookmark bottom sheet.
 */
public abstract class BottomBookmarkListSheetBinding extends ViewDataBinding {

    public final android.widget.ImageView imgCancel;
    public final androidx.recyclerview.widget.RecyclerView rvBookmarkList;

    /**
     * Stores the views in the order given; the subclass passes the ImageView first and the
     * RecyclerView second.
     */
    protected BottomBookmarkListSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgCancel
        , androidx.recyclerview.widget.RecyclerView rvBookmarkList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCancel = imgCancel;
        this.rvBookmarkList = rvBookmarkList;
    }

    @NonNull
    public static BottomBookmarkListSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomBookmarkListSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Attaches the sheet to root only when attachToRoot is true.
        return ViewDataBinding.<BottomBookmarkListSheetBinding>inflateInternal(inflater, R.layout.bottom_bookmark_list_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static BottomBookmarkListSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BottomBookmarkListSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false, so the sheet's view is returned unattached.
        return ViewDataBinding.<BottomBookmarkListSheetBinding>inflateInternal(inflater, R.layout.bottom_bookmark_list_sheet, null, false, component);
    }

    public static BottomBookmarkListSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomBookmarkListSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns the binding for this layout id, cast to this type.
        return (BottomBookmarkListSheetBinding)bind(component, view, R.layout.bottom_bookmark_list_sheet);
    }
}
