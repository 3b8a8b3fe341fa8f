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

public abstract class FragmentMockTestBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBookmarkM;

  @NonNull
  public final TextView tvNoData;

  protected FragmentMockTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBookmarkM, TextView tvNoData) {
    // Java requires the super constructor to run before the fields are assigned. The final fields
    // then hold the same two views for as long as the binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBookmarkM = rvBookmarkM;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only adds the default component. root and attachToRoot reach inflateInternal as given, so
    // attachment follows LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMockTestBinding>inflateInternal(inflater, R.layout.fragment_mock_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMockTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null root and false. The result is a
    // detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMockTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMockTestBinding>inflateInternal(inflater, R.layout.fragment_mock_test, null, false, component);
  }

  public static FragmentMockTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMockTestBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding that bind finds for this layout is of another type, the cast fails with
    // ClassCastException.
    return (FragmentMockTestBinding)bind(component, view, R.layout.fragment_mock_test);
  }
}
