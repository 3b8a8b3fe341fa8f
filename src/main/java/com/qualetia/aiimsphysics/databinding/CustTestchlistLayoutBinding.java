/*
 * Binds the cust_testchlist_layout item: eight final fields expose its card root, the tvChapNo and
 * tvChapName texts with the llChapter and rlChapNo containers around them, the download and delete
 * icons, and a progress bar. Two inflate overloads and one bind overload fetch DataBindingUtil's
 * default component and forward to deprecated overloads taking an explicit component; those call
 * ViewDataBinding with R.layout.cust_testchlist_layout and cast the result. The fields get their
 * values only in the protected constructor, called by a concrete subclass with views it has
 * already located.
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
 * Holds the views of cust_testchlist_layout.
 */
public abstract class CustTestchlistLayoutBinding extends ViewDataBinding {

    /**
     * The item's root view, filled from the root slot rather than an id lookup.
     */
    public final androidx.cardview.widget.CardView cardMain;
    public final android.widget.ImageView imgDownload;
    public final android.widget.ImageView ivDelete;
    public final android.widget.LinearLayout llChapter;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.RelativeLayout rlChapNo;
    public final android.widget.TextView tvChapName;
    public final android.widget.TextView tvChapNo;

    /**
     * Views arrive already cast; this constructor only stores them and passes the rest to
     * ViewDataBinding.
     */
    protected CustTestchlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardMain
        , android.widget.ImageView imgDownload
        , android.widget.ImageView ivDelete
        , android.widget.LinearLayout llChapter
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout rlChapNo
        , android.widget.TextView tvChapName
        , android.widget.TextView tvChapNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMain = cardMain;
        this.imgDownload = imgDownload;
        this.ivDelete = ivDelete;
        this.llChapter = llChapter;
        this.progressBar = progressBar;
        this.rlChapNo = rlChapNo;
        this.tvChapName = tvChapName;
        this.tvChapNo = tvChapNo;
    }

    @NonNull
    public static CustTestchlistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustTestchlistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; with attachToRoot true the new tree is added to it.
        return ViewDataBinding.<CustTestchlistLayoutBinding>inflateInternal(inflater, R.layout.cust_testchlist_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CustTestchlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustTestchlistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: no parent and no attachment.
        return ViewDataBinding.<CustTestchlistLayoutBinding>inflateInternal(inflater, R.layout.cust_testchlist_layout, null, false, component);
    }

    public static CustTestchlistLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustTestchlistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever ViewDataBinding.bind returns for this layout id.
        return (CustTestchlistLayoutBinding)bind(component, view, R.layout.cust_testchlist_layout);
    }
}
