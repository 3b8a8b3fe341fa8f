/*
 * Gives typed access to the three TextViews of the dialog_yes_no layout and static ways to create
 * that access. The inflate overloads create a new view tree for this layout. The bind overloads
 * attach to a tree that already exists. Overloads without a component parameter fill in
 * DataBindingUtil's default component and defer to the deprecated ones, which call
 * ViewDataBinding. All three fields are final and set only by the protected constructor.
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
 * Holds the views of dialog_yes_no.
 */
public abstract class DialogYesNoBinding extends ViewDataBinding {

    public final android.widget.TextView tvBtnNo;
    public final android.widget.TextView tvBtnYes;
    public final android.widget.TextView tvText;

    /**
     * Views must arrive in the order tvBtnNo, tvBtnYes, tvText. Subclasses pick them out of their
     * mapped array to match this order.
     */
    protected DialogYesNoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBtnNo
        , android.widget.TextView tvBtnYes
        , android.widget.TextView tvText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtnNo = tvBtnNo;
        this.tvBtnYes = tvBtnYes;
        this.tvText = tvText;
    }

    @NonNull
    public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. Otherwise root only
        // supplies layout parameters, if it is non-null.
        return ViewDataBinding.<DialogYesNoBinding>inflateInternal(inflater, R.layout.dialog_yes_no, root, attachToRoot, component);
    }

    @NonNull
    public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogYesNoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached.
        return ViewDataBinding.<DialogYesNoBinding>inflateInternal(inflater, R.layout.dialog_yes_no, null, false, component);
    }

    public static DialogYesNoBinding bind(@NonNull View view) {
        // Uses the default component, so the caller need not supply one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogYesNoBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for this view and layout id is cast to DialogYesNoBinding.
        return (DialogYesNoBinding)bind(component, view, R.layout.dialog_yes_no);
    }
}
