/*
 * Holds a pie chart detail layout that has no data variables. A pie chart, a non-scrolling list
 * and two text views are captured once and passed to the parent, and binding passes only reset the
 * dirty flag. With no variables there is no setter bit, so invalidateAll uses bit 0 to request a
 * pass.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

import com.renvetia.yq_parks.R;

public class PieChartDetailBindingImpl extends PieChartDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id; only the root at 0 and the content layout at 1 are not.
        sViewsWithIds.put(R.id.myPieChart, 2);
        sViewsWithIds.put(R.id.count_list, 3);
        sViewsWithIds.put(R.id.showDate, 4);
        sViewsWithIds.put(R.id.showType, 5);
    }

    public PieChartDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, content layout, pie chart, count list and the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written; the pass only clears the flag so hasPendingBindings turns false.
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
            // Bit 0 is used because no variable occupies it.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    private PieChartDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the list, chart, date text and type text, taken from slots 3, 2, 4
        // and 5.
        super(bindingComponent, root, 0, (NoScrollListView) bindings[3], (MyPieChart) bindings[2], (TextView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        // The root and content layout stay as private fields here and are not passed to the
        // parent.
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Always false, because this layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }
}
