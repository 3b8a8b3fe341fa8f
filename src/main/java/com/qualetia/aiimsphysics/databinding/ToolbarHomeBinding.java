package com.qualetia.aiimsphysics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetia.aiimsphysics.R;

public abstract class ToolbarHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNavigationDrawer;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final TextView tvTitle;

  protected ToolbarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNavigationDrawer, ImageView ivNull, TextView tvTitle) {
    // Java requires super before the fields are set. The three views are then stored once in final
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavigationDrawer = ivNavigationDrawer;
    this.ivNull = ivNull;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through untouched. With true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false yield a parentless view that the caller must attach.
    return ViewDataBinding.<ToolbarHomeBinding>inflateInternal(inflater, R.layout.toolbar_home, null, false, component);
  }

  public static ToolbarHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException is thrown if the binding for this view is not a ToolbarHomeBinding.
    return (ToolbarHomeBinding)bind(component, view, R.layout.toolbar_home);
  }
}
