/*
 * Holds references to the views of a company-detail screen, with no data expressions to bind: a
 * scroll wrapper, a pie chart and four non-scrolling lists. The constructor maps seven slots, with
 * the ids in slots 1 to 6 and the root LinearLayout in slot 0. It hands the six id views to the
 * superclass in that class's parameter order, then calls invalidateAll. Since nothing is bound,
 * executeBindings only clears the dirty bits, so hasPendingBindings becomes false after one pass.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

public class CompanyDetailBinding extends PieChartBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_wrap, 1);
        sViewsWithIds.put(R.id.chart, 2);
        sViewsWithIds.put(R.id.patent_list, 3);
        sViewsWithIds.put(R.id.product_list, 4);
        sViewsWithIds.put(R.id.awards_list, 5);
        sViewsWithIds.put(R.id.trademark_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;

    public CompanyDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompanyDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: awards list (5), chart (2), patent
        // (3), product (4), scroll (1), trademark (6). A changed id map must keep these casts in
        // step.
        super(bindingComponent, root, 0
            , (cn.renvetia.support.view.NoScrollListView) bindings[5]
            , (cn.renvetia.view.MyPieChart) bindings[2]
            , (cn.renvetia.support.view.NoScrollListView) bindings[3]
            , (cn.renvetia.support.view.NoScrollListView) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (cn.renvetia.support.view.NoScrollListView) bindings[6]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Only the root carried a binding tag, so it is the only view whose tag is cleared.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings reads no bits, so this value only makes hasPendingBindings true
                // until the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
