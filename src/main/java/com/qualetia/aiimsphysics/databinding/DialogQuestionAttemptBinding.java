/*
 * Exposes the views of the dialog_question_attempt layout as final public fields: one NumberPicker
 * and three TextViews. It also supplies static factories that return an instance. Each inflate or
 * bind overload without a component forwards to its deprecated twin, passing DataBindingUtil's
 * default component. That twin then calls into ViewDataBinding with this layout's id. The
 * protected constructor only stores the views a subclass hands in, so each field is set once and
 * never changes.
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
 * Holds the views of dialog_question_attempt.
 */
public abstract class DialogQuestionAttemptBinding extends ViewDataBinding {

    public final android.widget.NumberPicker npQst;
    public final android.widget.TextView tvBtnCancle;
    public final android.widget.TextView tvBtnStart;
    public final android.widget.TextView tvChapter;

    /**
     * A subclass passes the views it located, in this parameter order. _localFieldCount goes to
     * ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected DialogQuestionAttemptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.NumberPicker npQst
        , android.widget.TextView tvBtnCancle
        , android.widget.TextView tvBtnStart
        , android.widget.TextView tvChapter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.npQst = npQst;
        this.tvBtnCancle = tvBtnCancle;
        this.tvBtnStart = tvBtnStart;
        this.tvChapter = tvChapter;
    }

    @NonNull
    public static DialogQuestionAttemptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both inflate paths end in the same inflateInternal call. The only difference is which
        // component is supplied.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogQuestionAttemptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching it only when attachToRoot is
        // true, and returns the binding for the inflated tree.
        return ViewDataBinding.<DialogQuestionAttemptBinding>inflateInternal(inflater, R.layout.dialog_question_attempt, root, attachToRoot, component);
    }

    @NonNull
    public static DialogQuestionAttemptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogQuestionAttemptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<DialogQuestionAttemptBinding>inflateInternal(inflater, R.layout.dialog_question_attempt, null, false, component);
    }

    public static DialogQuestionAttemptBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogQuestionAttemptBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view and layout id through ViewDataBinding, then casts it
        // to this type.
        return (DialogQuestionAttemptBinding)bind(component, view, R.layout.dialog_question_attempt);
    }
}
