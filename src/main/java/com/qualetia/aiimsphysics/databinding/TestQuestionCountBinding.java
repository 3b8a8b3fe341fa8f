package com.qualetia.aiimsphysics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qualetia.aiimsphysics.R;

public abstract class TestQuestionCountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvCount;

  protected TestQuestionCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llData, TextView tvCount) {
    // Java requires super first. The two views are then kept in final fields that never change
    // after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.tvCount = tvCount;
  }

  @NonNull
  public static TestQuestionCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through. Attachment to root happens only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestQuestionCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestQuestionCountBinding>inflateInternal(inflater, R.layout.test_question_count, root, attachToRoot, component);
  }

  @NonNull
  public static TestQuestionCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestQuestionCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned view.
    return ViewDataBinding.<TestQuestionCountBinding>inflateInternal(inflater, R.layout.test_question_count, null, false, component);
  }

  public static TestQuestionCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestQuestionCountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails with ClassCastException if the binding found is not a
    // TestQuestionCountBinding.
    return (TestQuestionCountBinding)bind(component, view, R.layout.test_question_count);
  }
}
