/*
 * Abstract view holder for the result layout, with twenty-five final view fields set once by the
 * protected constructor. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_result. The shorter overloads
 * pass DataBindingUtil.getDefaultComponent(). None of the fields is the binding of an included
 * layout; each is a plain view.
 */
package com.qualetia.aiimsphysics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qualetia.aiimsphysics.R;

import org.eazegraph.lib.charts.PieChart;

/**
 * Holds the views of R.layout.activity_result: score, chart, bars and question grid.
 */
public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final ProgressBar pbCorrect;

  @NonNull
  public final ProgressBar pbIncorrect;

  @NonNull
  public final ProgressBar pbSkipped;

  @NonNull
  public final ProgressBar pbTotalScore;

  /**
   * PieChart comes from the org.eazegraph chart library, not from the Android framework.
   */
  @NonNull
  public final PieChart pieChartResult;

  @NonNull
  public final RecyclerView rvQuestions;

  /**
   * totalScore and tvTotalScore are two separate TextViews with near-identical names, so check
   * which one a change targets.
   */
  @NonNull
  public final TextView totalScore;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvCorrectScore;

  @NonNull
  public final TextView tvInCorrect;

  @NonNull
  public final TextView tvIncorrectScore;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvReattempt;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSkipped;

  @NonNull
  public final TextView tvSkippedScore;

  @NonNull
  public final TextView tvSolution;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * viewCorrect, viewInCorrect and viewSkipped are plain View fields, not TextViews.
   */
  @NonNull
  public final View viewCorrect;

  @NonNull
  public final View viewInCorrect;

  @NonNull
  public final View viewSkipped;

  /**
   * Parameters follow the order in which the fields are declared. Thirteen of them are TextViews,
   * four are ProgressBars and three are plain Views, so swapping two of the same type still
   * compiles and silently binds the wrong view. Keep this order in any subclass call.
   * _localFieldCount goes to the base class as the count of observed fields.
   */
  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivInfo, LinearLayout llAds, ProgressBar pbCorrect,
      ProgressBar pbIncorrect, ProgressBar pbSkipped, ProgressBar pbTotalScore,
      PieChart pieChartResult, RecyclerView rvQuestions, TextView totalScore, TextView tvCorrect,
      TextView tvCorrectScore, TextView tvInCorrect, TextView tvIncorrectScore, TextView tvNoData,
      TextView tvReattempt, TextView tvScore, TextView tvSkipped, TextView tvSkippedScore,
      TextView tvSolution, TextView tvTime, TextView tvTotalScore, View viewCorrect,
      View viewInCorrect, View viewSkipped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivInfo = ivInfo;
    this.llAds = llAds;
    this.pbCorrect = pbCorrect;
    this.pbIncorrect = pbIncorrect;
    this.pbSkipped = pbSkipped;
    this.pbTotalScore = pbTotalScore;
    this.pieChartResult = pieChartResult;
    this.rvQuestions = rvQuestions;
    this.totalScore = totalScore;
    this.tvCorrect = tvCorrect;
    this.tvCorrectScore = tvCorrectScore;
    this.tvInCorrect = tvInCorrect;
    this.tvIncorrectScore = tvIncorrectScore;
    this.tvNoData = tvNoData;
    this.tvReattempt = tvReattempt;
    this.tvScore = tvScore;
    this.tvSkipped = tvSkipped;
    this.tvSkippedScore = tvSkippedScore;
    this.tvSolution = tvSolution;
    this.tvTime = tvTime;
    this.tvTotalScore = tvTotalScore;
    this.viewCorrect = viewCorrect;
    this.viewInCorrect = viewInCorrect;
    this.viewSkipped = viewSkipped;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated tree to root,
    // while false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the result is a detached tree the caller must attach.
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, null, false, component);
  }

  /**
   * For a view already inflated from R.layout.activity_result; no new views are created.
   */
  public static ActivityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResultBinding)bind(component, view, R.layout.activity_result);
  }
}
