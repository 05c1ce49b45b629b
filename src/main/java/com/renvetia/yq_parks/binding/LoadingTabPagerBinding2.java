/*
 * Abstract binding for a layout with a LoadingMaskView, a TabLayout and a ViewPager; the
 * constructor only forwards the binding component, root and observable field count to
 * ViewDataBinding.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.renvetia.support.view.LoadingMaskView;

import com.google.android.material.tabs.TabLayout;

public abstract class LoadingTabPagerBinding2 extends ViewDataBinding {

    protected LoadingTabPagerBinding2(Object binding, View view, int d,
                                      LoadingMaskView loadingMaskView,
                                      TabLayout tabLayout,
                                      ViewPager viewPager) {
        super(binding, view, d);
    }
}
