package com.qualetia.aiimsphysics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetia.aiimsphysics.R;

public abstract class LayToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TextView tvTitle;

  protected LayToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, LinearLayout llToolbar, TextView tvTitle) {
    // The super call runs first as Java requires. The three views are then fixed in final fields
    // for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llToolbar = llToolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the toolbar view is added to root. With false it stays detached,
    // while a non-null root still supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayToolbarBinding>inflateInternal(inflater, R.layout.lay_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a toolbar view with no parent, which the caller attaches.
    return ViewDataBinding.<LayToolbarBinding>inflateInternal(inflater, R.layout.lay_toolbar, null, false, component);
  }

  public static LayToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast raises ClassCastException if the binding for this view is not a LayToolbarBinding.
    return (LayToolbarBinding)bind(component, view, R.layout.lay_toolbar);
  }
}
