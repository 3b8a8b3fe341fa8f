/*
 * Declares the typed views of R.layout.activity_speed_test and the static inflate and bind entry
 * points. Overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * deprecated twins, which hand the layout id to ViewDataBinding. The concrete binding returned
 * sets the 22 public fields once through the protected constructor. Eighteen of them form three
 * matching groups, each with a LinearLayout, a TextView, two ImageViews, a View and a
 * RecyclerView. The rest are the toolbar binding, a TemplateViewMain, llAds and tvTakeTest.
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
 * Holds the views of activity_speed_test.
 */
public abstract class ActivitySpeedTestBinding extends ViewDataBinding {

    /**
     * Each field is assigned exactly once, in the constructor, from the array slot the concrete
     * binding passes.
     */
    public final android.widget.ImageView ivHideCh;
    public final android.widget.ImageView ivHideQc;
    public final android.widget.ImageView ivHideTm;
    public final android.widget.ImageView ivShowCh;
    public final android.widget.ImageView ivShowQc;
    public final android.widget.ImageView ivShowTm;
    public final android.widget.LinearLayout llAds;
    public final android.widget.LinearLayout llChapterCatagory;
    public final android.widget.LinearLayout llQuestionCount;
    public final android.widget.LinearLayout llTimeSelection;
    /**
     * A TemplateViewMain from the nativetemplates package, held like any other view.
     */
    public final com.google.android.ads.nativetemplates.TemplateViewMain myTemplate;
    public final androidx.recyclerview.widget.RecyclerView rvChap;
    public final androidx.recyclerview.widget.RecyclerView rvQue;
    public final androidx.recyclerview.widget.RecyclerView rvTime;
    /**
     * The included toolbar's binding, not a View. The views inside it are reached through its
     * fields.
     */
    public final com.qualetia.aiimsphysics.databinding.LayToolbarBinding toolbar;
    public final android.widget.TextView tvChapCnt;
    public final android.widget.TextView tvQuestionCnt;
    public final android.widget.TextView tvTakeTest;
    public final android.widget.TextView tvTime;
    public final android.view.View viewChap;
    public final android.view.View viewQue;
    public final android.view.View viewTime;

    /**
     * Parameters run in alphabetical order by field name, so the concrete binding must pass its
     * array slots in this order, not in layout order.
     */
    protected ActivitySpeedTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivHideCh
        , android.widget.ImageView ivHideQc
        , android.widget.ImageView ivHideTm
        , android.widget.ImageView ivShowCh
        , android.widget.ImageView ivShowQc
        , android.widget.ImageView ivShowTm
        , android.widget.LinearLayout llAds
        , android.widget.LinearLayout llChapterCatagory
        , android.widget.LinearLayout llQuestionCount
        , android.widget.LinearLayout llTimeSelection
        , com.google.android.ads.nativetemplates.TemplateViewMain myTemplate
        , androidx.recyclerview.widget.RecyclerView rvChap
        , androidx.recyclerview.widget.RecyclerView rvQue
        , androidx.recyclerview.widget.RecyclerView rvTime
        , com.qualetia.aiimsphysics.databinding.LayToolbarBinding toolbar
        , android.widget.TextView tvChapCnt
        , android.widget.TextView tvQuestionCnt
        , android.widget.TextView tvTakeTest
        , android.widget.TextView tvTime
        , android.view.View viewChap
        , android.view.View viewQue
        , android.view.View viewTime
    ) {
        // _localFieldCount is how many observed slots the subclass needs.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHideCh = ivHideCh;
        this.ivHideQc = ivHideQc;
        this.ivHideTm = ivHideTm;
        this.ivShowCh = ivShowCh;
        this.ivShowQc = ivShowQc;
        this.ivShowTm = ivShowTm;
        this.llAds = llAds;
        this.llChapterCatagory = llChapterCatagory;
        this.llQuestionCount = llQuestionCount;
        this.llTimeSelection = llTimeSelection;
        this.myTemplate = myTemplate;
        this.rvChap = rvChap;
        this.rvQue = rvQue;
        this.rvTime = rvTime;
        this.toolbar = toolbar;
        this.tvChapCnt = tvChapCnt;
        this.tvQuestionCnt = tvQuestionCnt;
        this.tvTakeTest = tvTakeTest;
        this.tvTime = tvTime;
        this.viewChap = viewChap;
        this.viewQue = viewQue;
        this.viewTime = viewTime;
    }

    @NonNull
    public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component filled in.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here is what ties this type to activity_speed_test.
        return ViewDataBinding.<ActivitySpeedTestBinding>inflateInternal(inflater, R.layout.activity_speed_test, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySpeedTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, no parent layout params are applied.
        return ViewDataBinding.<ActivitySpeedTestBinding>inflateInternal(inflater, R.layout.activity_speed_test, null, false, component);
    }

    public static ActivitySpeedTestBinding bind(@NonNull View view) {
        // Same as the two-argument form with the default component filled in.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySpeedTestBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of activity_speed_test, and the binding found for it
        // is cast to this type.
        return (ActivitySpeedTestBinding)bind(component, view, R.layout.activity_speed_test);
    }
}
