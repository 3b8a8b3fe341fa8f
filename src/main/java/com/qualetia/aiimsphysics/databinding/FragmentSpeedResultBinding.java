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

public abstract class FragmentSpeedResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvResultS;

  @NonNull
  public final TextView tvNoData;

  protected FragmentSpeedResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvResultS, TextView tvNoData) {
    // Java demands the super call first, then the two views are stored. Being final, the fields
    // cannot be reassigned after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResultS = rvResultS;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentSpeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go straight through. true attaches the inflated view to root, false
    // leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpeedResultBinding>inflateInternal(inflater, R.layout.fragment_speed_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent is involved, so the caller is responsible for
    // adding the returned root view.
    return ViewDataBinding.<FragmentSpeedResultBinding>inflateInternal(inflater, R.layout.fragment_speed_result, null, false, component);
  }

  public static FragmentSpeedResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeedResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast throws ClassCastException when the returned binding is of a different class.
    return (FragmentSpeedResultBinding)bind(component, view, R.layout.fragment_speed_result);
  }
}
