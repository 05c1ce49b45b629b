/*
 * Binds a screen made of a tab strip, a tab line, a view pager and a loading mask, with no data
 * variables. The four views go to the base class, while the root and page container are kept here.
 * The binding pass only clears the dirty flags. invalidateAll sets bit 0x1 and schedules that
 * pass, so hasPendingBindings is true from construction until it runs.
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

public class ViewPagerTabBinding extends LoadingTabPagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.tab_line, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        // Slots 2 to 5 are located by resource id. The root at slot 0 and the page container at
        // slot 1 are found by layout tag, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.loading_mask_view, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout pageContainer;
    private long mDirtyFlags = -1L;

    public ViewPagerTabBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }

    private ViewPagerTabBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The base-class argument order differs from the slot order: loading mask (slot 5), tab
        // line (3), tabs (2), pager (4). Adding a view means keeping both orders in step.
        super(_bindingComponent, _root, 0
                , (LoadingMaskView) _bindings[5]
                , (View) _bindings[3]
                , (TabLayout) _bindings[2]
                , (ViewPager) _bindings[4]);
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.pageContainer = (LinearLayout) _bindings[1];
        this.pageContainer.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to views because no variables exist. Zeroing the flags is what
            // makes hasPendingBindings return false after the pass.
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
        // Every id returns false, because this binding has no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
