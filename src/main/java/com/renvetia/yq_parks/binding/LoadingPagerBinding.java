/*
 * Abstract binding for a paged screen with a loading mask: it exposes the nested
 * AssetDetailHeadBinding for the toolbar, the LoadingMaskView and the ViewPager as public fields.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.renvetia.support.view.LoadingMaskView;

import com.google.android.material.tabs.TabLayout;

public abstract class LoadingPagerBinding extends ViewDataBinding {

    /**
     * An included layout's binding rather than a view, so the toolbar's own views are reached
     * through this object.
     */
    @NonNull
    public final AssetDetailHeadBinding toolbarView;
    @NonNull
    public final LoadingMaskView loadingMaskView;
    @NonNull
    public final ViewPager viewPager;

    protected LoadingPagerBinding(Object binding, View view, int v,
                                  AssetDetailHeadBinding assetDetailHeadBinding,
                                  LoadingMaskView loadingMaskView,
                                  TabLayout tabLayout,
                                  ViewPager viewPager) {
        super(binding, view, v);
        this.toolbarView = assetDetailHeadBinding;
        this.loadingMaskView = loadingMaskView;
        this.viewPager = viewPager;
    }
}
