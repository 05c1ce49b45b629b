/*
 * Binds a tab-and-pager screen that has no data variables. It captures a loading mask, a tab
 * layout and a view pager for the base class and two layouts for itself, and its binding pass only
 * clears the dirty flags. invalidateAll sets bit 0x1 and schedules that pass, so
 * hasPendingBindings is true from construction until the pass runs.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

public class TabPagerBinding extends TabPagerLoadingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These three views are located by resource id at slots 2 to 4. The root at slot 0 and the
        // tab container at slot 1 are found by layout tag, and their tags are cleared in the
        // constructor.
        sViewsWithIds.put(R.id.loading_mask_view, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout tabContainer;
    /**
     * Starts with all bits set. The constructor's invalidateAll immediately replaces this with
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public TabPagerBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0
                , (cn.renvetia.support.view.LoadingMaskView) _bindings[2]
                , (com.google.android.material.tabs.TabLayout) _bindings[3]
                , (androidx.viewpager.widget.ViewPager) _bindings[4]);
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.tabContainer = (LinearLayout) _bindings[1];
        this.tabContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written, because this binding has no variables. Resetting the flags is
            // what lets hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is rejected, because the layout declares nothing to set.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
