/*
 * Abstract binding base for a park statistics screen. Its constructor receives every view of the
 * layout and keeps a chosen set of them as public final fields, such as the scroll view, the
 * charts, the animated number text, the refresh layout and fifteen text views. Callers and
 * subclasses reach the views through these fields rather than by looking them up.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.NumberAnimTextView;
import cn.renvetia.support.view.VerticalHistogramView;
import cn.renvetia.support.view.VpSwipeRefreshLayout;
import cn.renvetia.support.view.fancychart.FancyChart;

import com.liulishuo.magicprogresswidget.MagicProgressBar;
import com.txusballesteros.widgets.FitChart;

public abstract class ParkStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FancyChart chart;

  @NonNull
  public final NumberAnimTextView animText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView averageText;

  @NonNull
  public final FitChart fitChart;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final TextView twelfthText;

  @NonNull
  public final TextView thirteenthText;

  @NonNull
  public final TextView fourteenthText;

  @NonNull
  public final TextView fifteenthText;

  /**
   * This field holds the view passed as progressParkleft, not any of the MagicProgressBar
   * arguments whose names mention a progress bar or chart line.
   */
  @NonNull
  public final MagicProgressBar progressBar;

  /**
   * The argument order follows the layout's views, so a subclass must pass each view in its own
   * position. Swapping two TextView arguments compiles but binds the wrong text fields, because
   * many arguments share the TextView type.
   */
  protected ParkStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView scrollView, MagicProgressBar arg_chartviewLin, MagicProgressBar arg_progressBar2,
      MagicProgressBar arg_progressBar3, MagicProgressBar arg_progressBar4, FancyChart chart,
      NumberAnimTextView animText, TextView totalText, TextView averageText, FitChart fitChart,
      TextView firstText, TextView secondText, TextView thirdText,
      VpSwipeRefreshLayout refreshLayout, TextView fourthText, TextView fifthText,
      LinearLayout lineLeft, TextView sixthText, TextView seventhText, LinearLayout lineRight,
      TextView eighthText, TextView ninthText, LinearLayout lineCenter, TextView tenthText,
      TextView eleventhText, LinearLayout linePark, NumberAnimTextView numberAnimText1,
      TextView textView27, NumberAnimTextView numberAnimText2, NumberAnimTextView numberAnimText3,
      TextView textView271, LinearLayout lineParkonline, TextView twelfthText,
      TextView thirteenthText, TextView fourteenthText, TextView fifteenthText,
      MagicProgressBar progressParkleft, LinearLayout progress, VerticalHistogramView histogram1,
      VerticalHistogramView histogram2, VerticalHistogramView histogram3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.chart = chart;
    this.animText = animText;
    this.totalText = totalText;
    this.averageText = averageText;
    this.fitChart = fitChart;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.refreshLayout = refreshLayout;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    // The name changes here: progressParkleft becomes the public progressBar field.
    this.progressBar = progressParkleft;
  }
}
