/*
 * Declares the typed view fields of R.layout.activity_solution and the static inflate and bind
 * entry points. Overloads without a component pass the default component to their deprecated
 * twins, which hand the layout id to ViewDataBinding. The concrete binding returned sets llAds,
 * rvList and toolbar once through the protected constructor.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.aiimsphysics.R;

/**
 * Holds the views of R.layout.activity_solution: toolbar, solution list and ad slot.
 */
public abstract class ActivitySolutionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A binding of the included toolbar layout rather than a View.
   */
  @NonNull
  public final LayToolbarBinding toolbar;

  /**
   * Parameters are in alphabetical field order. _localFieldCount is the number of observed slots
   * the subclass asks for.
   */
  protected ActivitySolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAds, RecyclerView rvList, LayToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAds = llAds;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySolutionBinding>inflateInternal(inflater, R.layout.activity_solution, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySolutionBinding>inflateInternal(inflater, R.layout.activity_solution, null, false, component);
  }

  /**
   * Expects the root view of activity_solution and casts the binding found for it to this type.
   */
  public static ActivitySolutionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySolutionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySolutionBinding)bind(component, view, R.layout.activity_solution);
  }
}
