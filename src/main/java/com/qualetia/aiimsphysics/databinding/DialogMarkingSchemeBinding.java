/*
 * Presents the four text views of dialog_marking_scheme, a title, a body text and two buttons
 * labelled by tvBtnNo and tvBtnYes, as final fields, and provides static factories to obtain the
 * binding. Inflate and bind overloads without a component take DataBindingUtil's default and
 * forward to deprecated versions that pass R.layout.dialog_marking_scheme to ViewDataBinding and
 * cast the result. A concrete subclass sets the fields once through the protected constructor.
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
 * Holds the views of dialog_marking_scheme.
 */
public abstract class DialogMarkingSchemeBinding extends ViewDataBinding {

    public final android.widget.TextView tvBtnNo;
    public final android.widget.TextView tvBtnYes;
    public final android.widget.TextView tvText;
    public final android.widget.TextView tvTitle;

    /**
     * Parameters run in alphabetical field order; the subclass supplies each from its own slot.
     */
    protected DialogMarkingSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBtnNo
        , android.widget.TextView tvBtnYes
        , android.widget.TextView tvText
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtnNo = tvBtnNo;
        this.tvBtnYes = tvBtnYes;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogMarkingSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMarkingSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only lends layout parameters.
        return ViewDataBinding.<DialogMarkingSchemeBinding>inflateInternal(inflater, R.layout.dialog_marking_scheme, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMarkingSchemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogMarkingSchemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the dialog's root layout attributes are not resolved against one.
        return ViewDataBinding.<DialogMarkingSchemeBinding>inflateInternal(inflater, R.layout.dialog_marking_scheme, null, false, component);
    }

    public static DialogMarkingSchemeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMarkingSchemeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from dialog_marking_scheme.
        return (DialogMarkingSchemeBinding)bind(component, view, R.layout.dialog_marking_scheme);
    }
}
