/*
 * Gives typed access to the seven views of the cust_pdflist_layout row, including the CardView at
 * its root, plus static helpers that create the binding. The inflate overloads without a component
 * resolve DataBindingUtil's default component and pass through to the deprecated overloads, which
 * inflate R.layout.cust_pdflist_layout via ViewDataBinding.inflateInternal; the bind pair wraps an
 * existing view the same way. A concrete subclass supplies every field once through the protected
 * constructor.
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
 * Holds the views of a PDF list row.
 */
public abstract class CustPdflistLayoutBinding extends ViewDataBinding {

    /**
     * The row's root view itself, not a child.
     */
    public final androidx.cardview.widget.CardView cardMain;
    public final android.widget.ImageView imgDelete;
    public final android.widget.ImageView imgDownload;
    public final android.widget.LinearLayout llBackground;
    /**
     * Held next to the download and delete icons; nothing in the binding changes its state.
     */
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView txtNumber;
    public final android.widget.TextView txtUserName;

    /**
     * The component is typed Object here and passed on untouched to ViewDataBinding's constructor.
     */
    protected CustPdflistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardMain
        , android.widget.ImageView imgDelete
        , android.widget.ImageView imgDownload
        , android.widget.LinearLayout llBackground
        , android.widget.ProgressBar progressBar
        , android.widget.TextView txtNumber
        , android.widget.TextView txtUserName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardMain = cardMain;
        this.imgDelete = imgDelete;
        this.imgDownload = imgDownload;
        this.llBackground = llBackground;
        this.progressBar = progressBar;
        this.txtNumber = txtNumber;
        this.txtUserName = txtUserName;
    }

    @NonNull
    public static CustPdflistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustPdflistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root with attachToRoot false still lends its layout parameters to the card.
        return ViewDataBinding.<CustPdflistLayoutBinding>inflateInternal(inflater, R.layout.cust_pdflist_layout, root, attachToRoot, component);
    }

    @NonNull
    public static CustPdflistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CustPdflistLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the three-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<CustPdflistLayoutBinding>inflateInternal(inflater, R.layout.cust_pdflist_layout, null, false, component);
    }

    public static CustPdflistLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustPdflistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view inflated from cust_pdflist_layout; the result is cast to this
        // type.
        return (CustPdflistLayoutBinding)bind(component, view, R.layout.cust_pdflist_layout);
    }
}
