/*
 * Exposes the twenty views of the adapter_que_ans layout as public final fields, which callers use
 * directly instead of looking them up. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.adapter_que_ans, and the bind overloads go through
 * the inherited bind with the same id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass maps the inflated layout and passes each view
 * to the protected constructor, which only stores them.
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
 * Holds the views of adapter_que_ans.
 */
public abstract class AdapterQueAnsBinding extends ViewDataBinding {

    public final android.widget.ImageView ivBookMark;
    public final android.widget.ImageView ivDelete;
    public final android.widget.ImageView ivQuestion;
    public final android.widget.ImageView ivSelectedBookMark;
    public final android.widget.ImageView ivSolution;
    public final android.widget.LinearLayout llAns;
    public final android.widget.LinearLayout llChapName;
    public final android.widget.LinearLayout llCorrectAns;
    public final android.widget.LinearLayout llMain;
    public final android.widget.LinearLayout llReport;
    public final android.widget.TextView tvA;
    public final android.widget.TextView tvB;
    public final android.widget.TextView tvC;
    public final android.widget.TextView tvChapName;
    public final android.widget.TextView tvD;
    public final android.widget.TextView tvSolution;
    public final android.widget.TextView tvYAns;
    public final android.widget.TextView tvYourAns;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final android.view.View viewQS;
    /**
     * Despite its name, this field is a TextView.
     */
    public final android.widget.TextView viewSolution;

    /**
     * Parameters follow field name order; the subclass decides which mapped slot each one comes
     * from, and the types it casts to must match these.
     */
    protected AdapterQueAnsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBookMark
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivQuestion
        , android.widget.ImageView ivSelectedBookMark
        , android.widget.ImageView ivSolution
        , android.widget.LinearLayout llAns
        , android.widget.LinearLayout llChapName
        , android.widget.LinearLayout llCorrectAns
        , android.widget.LinearLayout llMain
        , android.widget.LinearLayout llReport
        , android.widget.TextView tvA
        , android.widget.TextView tvB
        , android.widget.TextView tvC
        , android.widget.TextView tvChapName
        , android.widget.TextView tvD
        , android.widget.TextView tvSolution
        , android.widget.TextView tvYAns
        , android.widget.TextView tvYourAns
        , android.view.View viewQS
        , android.widget.TextView viewSolution
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBookMark = ivBookMark;
        this.ivDelete = ivDelete;
        this.ivQuestion = ivQuestion;
        this.ivSelectedBookMark = ivSelectedBookMark;
        this.ivSolution = ivSolution;
        this.llAns = llAns;
        this.llChapName = llChapName;
        this.llCorrectAns = llCorrectAns;
        this.llMain = llMain;
        this.llReport = llReport;
        this.tvA = tvA;
        this.tvB = tvB;
        this.tvC = tvC;
        this.tvChapName = tvChapName;
        this.tvD = tvD;
        this.tvSolution = tvSolution;
        this.tvYAns = tvYAns;
        this.tvYourAns = tvYourAns;
        this.viewQS = viewQS;
        this.viewSolution = viewSolution;
    }

    /**
     * Uses the default component and attaches the new view to root only when attachToRoot is true.
     */
    @NonNull
    public static AdapterQueAnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterQueAnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.adapter_que_ans through ViewDataBinding and returns the binding built
        // for it.
        return ViewDataBinding.<AdapterQueAnsBinding>inflateInternal(inflater, R.layout.adapter_que_ans, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterQueAnsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterQueAnsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is returned unattached.
        return ViewDataBinding.<AdapterQueAnsBinding>inflateInternal(inflater, R.layout.adapter_que_ans, null, false, component);
    }

    /**
     * For a view that already holds this layout, with the default component filled in.
     */
    public static AdapterQueAnsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterQueAnsBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns the binding for that layout id, cast here to this type.
        return (AdapterQueAnsBinding)bind(component, view, R.layout.adapter_que_ans);
    }
}
