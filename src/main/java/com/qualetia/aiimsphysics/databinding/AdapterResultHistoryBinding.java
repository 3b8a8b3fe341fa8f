/*
 * Exposes the thirteen views of the adapter_result_history layout as public final, non-null
 * fields: one ImageView and twelve TextViews. The inflate overloads pass
 * R.layout.adapter_result_history to ViewDataBinding.inflateInternal, and the bind overloads pass
 * it to the inherited bind. Both fill in DataBindingUtil.getDefaultComponent() when no component
 * is given. A subclass maps the layout and hands the views to the protected constructor, which
 * only stores them.
 */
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

/**
 * Holds the views of one R.layout.adapter_result_history row of the result history lists.
 */
public abstract class AdapterResultHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAttemptedQue;

  @NonNull
  public final TextView tvChapName;

  @NonNull
  public final TextView tvCorrectScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncorrectScore;

  @NonNull
  public final TextView tvReattempt;

  @NonNull
  public final TextView tvSkippedScore;

  @NonNull
  public final TextView tvSolution;

  @NonNull
  public final TextView tvTestNo;

  @NonNull
  public final TextView tvTimeTaken;

  @NonNull
  public final TextView tvTotalQue;

  @NonNull
  public final TextView tvYourScore;

  /**
   * Views come in field name order, with ivDelete first and the TextViews after it alphabetically;
   * a subclass must pass them in exactly this order.
   */
  protected AdapterResultHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, TextView tvAttemptedQue, TextView tvChapName, TextView tvCorrectScore,
      TextView tvDate, TextView tvIncorrectScore, TextView tvReattempt, TextView tvSkippedScore,
      TextView tvSolution, TextView tvTestNo, TextView tvTimeTaken, TextView tvTotalQue,
      TextView tvYourScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvAttemptedQue = tvAttemptedQue;
    this.tvChapName = tvChapName;
    this.tvCorrectScore = tvCorrectScore;
    this.tvDate = tvDate;
    this.tvIncorrectScore = tvIncorrectScore;
    this.tvReattempt = tvReattempt;
    this.tvSkippedScore = tvSkippedScore;
    this.tvSolution = tvSolution;
    this.tvTestNo = tvTestNo;
    this.tvTimeTaken = tvTimeTaken;
    this.tvTotalQue = tvTotalQue;
    this.tvYourScore = tvYourScore;
  }

  @NonNull
  public static AdapterResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the row is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for it, typed by the
    // type argument.
    return ViewDataBinding.<AdapterResultHistoryBinding>inflateInternal(inflater, R.layout.adapter_result_history, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterResultHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterResultHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false, so the view comes back unattached.
    return ViewDataBinding.<AdapterResultHistoryBinding>inflateInternal(inflater, R.layout.adapter_result_history, null, false, component);
  }

  public static AdapterResultHistoryBinding bind(@NonNull View view) {
    // Binds a view that already contains this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterResultHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterResultHistoryBinding)bind(component, view, R.layout.adapter_result_history);
  }
}
