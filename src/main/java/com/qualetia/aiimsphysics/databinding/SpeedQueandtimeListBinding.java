package com.qualetia.aiimsphysics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetia.aiimsphysics.R;

public abstract class SpeedQueandtimeListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final TextView tvChapName;

  protected SpeedQueandtimeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChapter, RadioButton rbSingle, TextView tvChapName) {
    // super must be called before anything else, as Java requires. Afterwards the three views are
    // stored once in final fields and stay the same for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.llChapter = llChapter;
    this.rbSingle = rbSingle;
    this.tvChapName = tvChapName;
  }

  @NonNull
  public static SpeedQueandtimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded as given. true makes the inflated view a child of root,
    // while false only borrows root's layout parameters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedQueandtimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpeedQueandtimeListBinding>inflateInternal(inflater, R.layout.speed_queandtime_list, root, attachToRoot, component);
  }

  @NonNull
  public static SpeedQueandtimeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpeedQueandtimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root with false, giving a detached view that has no parent-derived layout
    // parameters.
    return ViewDataBinding.<SpeedQueandtimeListBinding>inflateInternal(inflater, R.layout.speed_queandtime_list, null, false, component);
  }

  public static SpeedQueandtimeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedQueandtimeListBinding bind(@NonNull View view, @Nullable Object component) {
    // ClassCastException is thrown if bind produces a binding other than
    // SpeedQueandtimeListBinding.
    return (SpeedQueandtimeListBinding)bind(component, view, R.layout.speed_queandtime_list);
  }
}
