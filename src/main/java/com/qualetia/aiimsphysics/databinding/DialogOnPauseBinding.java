/*
 * Exposes the three text views of dialog_on_pause, tvResume, tvSubmit and tvCancle, as final
 * fields and supplies static inflate and bind factories. Overloads without a component look up
 * DataBindingUtil's default and forward to deprecated overloads, which give
 * R.layout.dialog_on_pause to ViewDataBinding and cast the result. Fields are filled once, through
 * the protected constructor called by a concrete subclass.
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
 * Holds the views of dialog_on_pause.
 */
public abstract class DialogOnPauseBinding extends ViewDataBinding {

    public final android.widget.TextView tvCancle;
    public final android.widget.TextView tvResume;
    public final android.widget.TextView tvSubmit;

    /**
     * Takes the views in alphabetical field order, tvCancle first.
     */
    protected DialogOnPauseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCancle
        , android.widget.TextView tvResume
        , android.widget.TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancle = tvCancle;
        this.tvResume = tvResume;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static DialogOnPauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null; it is passed on unchanged.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOnPauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the dialog tree is added to root.
        return ViewDataBinding.<DialogOnPauseBinding>inflateInternal(inflater, R.layout.dialog_on_pause, root, attachToRoot, component);
    }

    @NonNull
    public static DialogOnPauseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogOnPauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the three-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<DialogOnPauseBinding>inflateInternal(inflater, R.layout.dialog_on_pause, null, false, component);
    }

    public static DialogOnPauseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogOnPauseBinding bind(@NonNull View view, @Nullable Object component) {
        // Valid only for a view from dialog_on_pause; the result is cast.
        return (DialogOnPauseBinding)bind(component, view, R.layout.dialog_on_pause);
    }
}
