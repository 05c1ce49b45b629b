/*
 * Abstract binding that declares no variables. It exposes a loading mask, a content view, a
 * TabLayout and a ViewPager in public final fields so callers can reach them directly.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.renvetia.support.view.LoadingMaskView;

import com.google.android.material.tabs.TabLayout;

public abstract class LoadingTabPagerBinding extends ViewDataBinding {
  @NonNull
  public final LoadingMaskView loadingMask;

  /**
   * contentView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View contentView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete subclass supplies all four views, already looked up.
   */
  protected LoadingTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingMaskView loadingMask, View contentView, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingMask = loadingMask;
    this.contentView = contentView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
