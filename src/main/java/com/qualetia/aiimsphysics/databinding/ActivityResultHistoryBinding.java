/*
 * Declares the typed view fields of R.layout.activity_result_history and the static entry points
 * that inflate or bind it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding, and the concrete binding returned fills the four fields through the protected
 * constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.qualetia.aiimsphysics.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of R.layout.activity_result_history: toolbar, tabs, pager and ad slot.
 */
public abstract class ActivityResultHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final TabLayout tabs;

  /**
   * A nested binding for the included layout rather than a View. The views inside the toolbar are
   * reached through its own fields.
   */
  @NonNull
  public final LayToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Parameters are in alphabetical field order, which the concrete binding must follow when
   * passing its slots. _localFieldCount is the number of observed slots that subclass reserves.
   */
  protected ActivityResultHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAds, TabLayout tabs, LayToolbarBinding toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAds = llAds;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResultHistoryBinding>inflateInternal(inflater, R.layout.activity_result_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResultHistoryBinding>inflateInternal(inflater, R.layout.activity_result_history, null, false, component);
  }

  /**
   * The view is expected to be the root of activity_result_history. The binding found for it is
   * cast to this type.
   */
  public static ActivityResultHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResultHistoryBinding)bind(component, view, R.layout.activity_result_history);
  }
}
