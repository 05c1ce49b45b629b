/*
 * Abstract base binding for the card-scan screen, holding 23 views that callers use directly plus
 * the scan detail that subclasses bind. CardScanActivityBinding passes the views positionally to
 * the constructor and implements setDetail to store the detail and trigger a rebind.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.view.StatusView;
import cn.renvetia.model.protocol.ocr.QueryCardScanResponse;
import cn.renvetia.support.view.CirclePercentView;
import cn.renvetia.view.CeilingLayout;

public abstract class CardScanDetailBinding extends ViewDataBinding {
  /**
   * Filled from slot 23, the cb_check id, by CardScanActivityBinding.
   */
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final CeilingLayout ceilingLayout;

  @NonNull
  public final CirclePercentView circleView;

  @NonNull
  public final ImageView ivAddOcr;

  @NonNull
  public final ImageView ivCameraOcr;

  /**
   * Each of the three sort controls comes as a RelativeLayout, a TextView and an ImageView;
   * CardScanActivityBinding fills the name, date and company groups from slots 9-11, 12-14 and
   * 15-17.
   */
  @NonNull
  public final ImageView ivSortByCompany;

  @NonNull
  public final ImageView ivSortByDate;

  @NonNull
  public final ImageView ivSortByName;

  /**
   * Custom LoadMoreRecyclerView list, taken from slot 18 by CardScanActivityBinding.
   */
  @NonNull
  public final LoadMoreRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlBottomSelectAll;

  @NonNull
  public final RelativeLayout rlSortByCompany;

  @NonNull
  public final RelativeLayout rlSortByDate;

  @NonNull
  public final RelativeLayout rlSortByName;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvDelete;

  /**
   * tvHasNotscan and tvHasScan come from the tv_has_notscan and tv_has_scan ids; they are separate
   * from the tvUsed and tvNoUsed texts the subclass fills from the detail.
   */
  @NonNull
  public final TextView tvHasNotscan;

  @NonNull
  public final TextView tvHasScan;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSortByCompany;

  @NonNull
  public final TextView tvSortByDate;

  @NonNull
  public final TextView tvSortByName;

  /**
   * Detail shared with subclasses: their setDetail writes it and their binding pass reads used and
   * noUsed from it.
   */
  @Bindable
  protected QueryCardScanResponse.Detail mDetail;

  /**
   * Parameters are positional and several neighbours share a type (five ImageViews, five
   * RelativeLayouts, seven TextViews), so a swap compiles but binds the wrong view.
   */
  protected CardScanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbCheck, CeilingLayout ceilingLayout, CirclePercentView circleView,
      FrameLayout frameLayout, ImageView ivAddOcr, ImageView ivCameraOcr,
      ImageView ivSortByCompany, ImageView ivSortByDate, ImageView ivSortByName,
      LoadMoreRecyclerView recyclerView, RelativeLayout rlBottom,
      RelativeLayout rlBottomSelectAll, RelativeLayout rlSortByCompany,
      RelativeLayout rlSortByDate, RelativeLayout rlSortByName, StatusView statusView,
      SwipeRefreshLayout swipeRefreshLayout, LinearLayout tabLayout, TextView tvDelete,
      TextView tvHasNotscan, TextView tvHasScan, TextView tvSelectAll, TextView tvSortByCompany,
      TextView tvSortByDate, TextView tvSortByName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.ceilingLayout = ceilingLayout;
    this.circleView = circleView;
    this.ivAddOcr = ivAddOcr;
    this.ivCameraOcr = ivCameraOcr;
    this.ivSortByCompany = ivSortByCompany;
    this.ivSortByDate = ivSortByDate;
    this.ivSortByName = ivSortByName;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.rlBottomSelectAll = rlBottomSelectAll;
    this.rlSortByCompany = rlSortByCompany;
    this.rlSortByDate = rlSortByDate;
    this.rlSortByName = rlSortByName;
    this.statusView = statusView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvDelete = tvDelete;
    this.tvHasNotscan = tvHasNotscan;
    this.tvHasScan = tvHasScan;
    this.tvSelectAll = tvSelectAll;
    this.tvSortByCompany = tvSortByCompany;
    this.tvSortByDate = tvSortByDate;
    this.tvSortByName = tvSortByName;
  }

  /**
   * CardScanActivityBinding's version stores the value in mDetail, marks it dirty and requests a
   * rebind.
   */
  public abstract void setDetail(@Nullable QueryCardScanResponse.Detail detail);
}
