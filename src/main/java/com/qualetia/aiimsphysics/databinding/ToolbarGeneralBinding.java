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

public abstract class ToolbarGeneralBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivNull;

  @NonNull
  public final TextView txtToolbar;

  protected ToolbarGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView ivNull, TextView txtToolbar) {
    // super runs first, per Java. The three views then go into final fields that stay fixed for
    // the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.ivNull = ivNull;
    this.txtToolbar = txtToolbar;
  }

  @NonNull
  public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the rest. true attaches the inflated toolbar to
    // root, false leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarGeneralBinding>inflateInternal(inflater, R.layout.toolbar_general, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the toolbar view is returned without a parent.
    return ViewDataBinding.<ToolbarGeneralBinding>inflateInternal(inflater, R.layout.toolbar_general, null, false, component);
  }

  public static ToolbarGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // If bind returns a binding of another class, this cast throws ClassCastException.
    return (ToolbarGeneralBinding)bind(component, view, R.layout.toolbar_general);
  }
}
