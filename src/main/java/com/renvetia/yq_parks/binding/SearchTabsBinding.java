/*
 * Base binding for a searchable tabbed screen. It gives callers typed access to the search field
 * and icon, a loading mask, the root layout, a tab layout and a view pager. No bindable data is
 * declared, so everything shown is driven by code that uses these fields.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.renvetia.support.view.LoadingMaskView;

import com.google.android.material.tabs.TabLayout;

public abstract class SearchTabsBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final LoadingMaskView loadingView;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Each view argument is stored in the field of the same name.
   */
  protected SearchTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ImageView searchIcon, LoadingMaskView loadingView,
      RelativeLayout rootLayout, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
