package com.qualetia.aiimsphysics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.aiimsphysics.R;

public abstract class FragmentQuickReadingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBookmarkQ;

  @NonNull
  public final TextView tvNoData;

  protected FragmentQuickReadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBookmarkQ, TextView tvNoData) {
    // super must run first, per Java. The views are then stored once in final fields, so callers
    // can rely on the same instances after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBookmarkQ = rvBookmarkQ;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentQuickReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true the inflated root becomes a
    // child of root; otherwise root, if non-null, only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickReadingBinding>inflateInternal(inflater, R.layout.fragment_quick_reading, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a standalone tree that the caller must attach
    // itself.
    return ViewDataBinding.<FragmentQuickReadingBinding>inflateInternal(inflater, R.layout.fragment_quick_reading, null, false, component);
  }

  public static FragmentQuickReadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickReadingBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException arises here if bind yields a binding that is not
    // FragmentQuickReadingBinding for the given view.
    return (FragmentQuickReadingBinding)bind(component, view, R.layout.fragment_quick_reading);
  }
}
