/*
 * Wires the asset detail layout. mapBindings collects the root, the included head binding and
 * three id-only views into five slots, and the constructor hands slots 1 to 4 to
 * LoadingPagerBinding. With no variables here, invalidation, pending checks and binding passes are
 * each passed on to the head binding, so refreshing this binding refreshes the head too.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.renvetia.support.view.LoadingMaskView;
import com.google.android.material.tabs.TabLayout;

import com.renvetia.yq_parks.R;

/**
 * Asset detail screen: the included head item as toolbarView, the loading mask, the tab strip and
 * the pager. No variables of its own; the included head binding is rebound with this one.
 */
public class YqAssetDetailActivityBinding extends LoadingPagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside the view at slot 0, and its binding is placed at slot 1 from the
        // yq_asset_detail_head_item layout.
        sIncludes.setIncludes(0,
                new String[] {"yq_asset_detail_head_item"},
                new int[] {1},
                new int[] {R.layout.yq_asset_detail_head_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_mask_view, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public YqAssetDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the head include at 1 and the three id-only views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private YqAssetDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AssetDetailHeadBinding) bindings[1]
                , (LoadingMaskView) bindings[2]
                , (TabLayout) bindings[3]
                , (ViewPager) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the head binding as contained, so its rebind requests go through this binding.
        setContainedBinding(this.toolbarView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // A full invalidation has to reach the head binding as well, or its views would keep stale
        // data.
        toolbarView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work when only the head binding has something left to bind.
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, so every id is rejected with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in this pass is to run any pending bindings of the head include.
        executeBindingsOn(toolbarView);
    }
}
