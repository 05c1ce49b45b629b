/*
 * Abstract binding that declares no variables and exposes a loading mask, a TabLayout and a
 * ViewPager in public final fields.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.renvetia.support.view.LoadingMaskView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerLoadingBinding extends ViewDataBinding {
  @NonNull
  public final LoadingMaskView loadingMask;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only these three views are kept; unlike LoadingTabPagerBinding, there is no separate content
   * view field.
   */
  protected TabPagerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingMaskView loadingMask, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingMask = loadingMask;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
