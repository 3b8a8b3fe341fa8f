/*
 * Keeps typed references to two views of the fragment_mock_result layout, a RecyclerView and a
 * TextView, on top of ViewDataBinding. Every static inflate and bind overload ends in
 * ViewDataBinding: inflateInternal or bind, each given R.layout.fragment_mock_result. The
 * overloads without a component argument fill it in from DataBindingUtil.getDefaultComponent().
 */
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

public abstract class FragmentMockResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvResultM;

  @NonNull
  public final TextView tvNoData;

  protected FragmentMockResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvResultM, TextView tvNoData) {
    // The super call must come first, as Java requires; the two views are stored after it. Both
    // fields are final, so these references stay fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvResultM = rvResultM;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentMockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. With true, the inflated view is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMockResultBinding>inflateInternal(inflater, R.layout.fragment_mock_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMockResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMockResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is left unattached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentMockResultBinding>inflateInternal(inflater, R.layout.fragment_mock_result, null, false, component);
  }

  public static FragmentMockResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMockResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding that bind returns for this layout id is
    // not a FragmentMockResultBinding.
    return (FragmentMockResultBinding)bind(component, view, R.layout.fragment_mock_result);
  }
}
