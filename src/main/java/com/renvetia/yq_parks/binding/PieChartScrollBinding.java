/*
 * Holds a scrollable pie chart layout with no data variables: the scroll wrapper, chart and list
 * are captured from the mapBindings array and passed to the parent, and binding passes only clear
 * the dirty flag that invalidateAll sets.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

import com.renvetia.yq_parks.R;

public class PieChartScrollBinding extends PieChartListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_wrap, 1);
        sViewsWithIds.put(R.id.myPieChart, 2);
        // Slots 1 to 3 are all found by id; only the root at slot 0 is not.
        sViewsWithIds.put(R.id.out_list, 3);
    }

    public PieChartScrollBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, scroll wrapper, pie chart and list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to write; clearing the flag is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is free for the full-rebind flag because there are no variables.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private PieChartScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives chart, list and scroll view, in that order, from slots 2, 3 and 1.
        super(bindingComponent, root, 0, (MyPieChart) bindings[2], (NoScrollListView) bindings[3], (ScrollView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always false, because no variable is declared.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
}
