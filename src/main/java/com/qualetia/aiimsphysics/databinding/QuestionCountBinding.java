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

public abstract class QuestionCountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvCount;

  protected QuestionCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llData, TextView tvCount) {
    // Following Java's rule, super runs before the views are stored. The final fields cannot
    // change after this point.
    super(_bindingComponent, _root, _localFieldCount);
    this.llData = llData;
    this.tvCount = tvCount;
  }

  @NonNull
  public static QuestionCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added here. Whether the view joins root depends on
    // attachToRoot as passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuestionCountBinding>inflateInternal(inflater, R.layout.question_count, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<QuestionCountBinding>inflateInternal(inflater, R.layout.question_count, null, false, component);
  }

  public static QuestionCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuestionCountBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of any other type for this layout makes the cast throw ClassCastException.
    return (QuestionCountBinding)bind(component, view, R.layout.question_count);
  }
}
