/*
 * Sets up a search screen layout: a search field with a delete icon inside a RelativeLayout, tabs,
 * a ViewPager and a LoadingMaskView. All of these are found by id and handed to SearchTabsBinding.
 * Nothing is bound from data, so the dirty flag only records whether the first, empty pass has
 * run, and setVariable accepts no id.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.renvetia.support.view.LoadingMaskView;

import com.google.android.material.tabs.TabLayout;
import com.renvetia.yq_parks.R;

public class SearchTabBinding extends SearchTabsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 6 are all found by id. Only the root at slot 0 comes from a layout tag, so
        // mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.tab_search, 1);
        sViewsWithIds.put(R.id.drEtSearch, 2);
        sViewsWithIds.put(R.id.drIvDeleteIcon, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.loading_mask_view, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout2;
    // state
    private long mDirtyFlags = -1L;

    public SearchTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view changes.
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
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    private SearchTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the superclass parameters, not slot order: 2, 3, 6, 1, 4,
        // 5.
        super(bindingComponent, root, 0
                        , (EditText) bindings[2]
                        , (ImageView) bindings[3]
                        , (LoadingMaskView) bindings[6]
                        , (RelativeLayout) bindings[1]
                        , (TabLayout) bindings[4]
                        , (ViewPager) bindings[5]
                );
        this.rootLayout2 = (LinearLayout) bindings[0];
        // The root is the only tagged view, so its tag is the only one that needs clearing.
        this.rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every variable id.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
