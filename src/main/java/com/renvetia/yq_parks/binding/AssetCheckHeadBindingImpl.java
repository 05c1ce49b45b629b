/*
 * Binds an asset check detail's done-test and done-rate strings to two text views. setDetail or
 * setVariable stores the detail, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings copies and clears the bits under the object lock. When either bit
 * was set, it reads both strings and writes them to the views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetCheckHeadBindingImpl extends AssetCheckHeadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 of the bindings array come from these IDs. Slots 0 to 2 are the root and
        // the two text views, which mapBindings finds through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.circleView, 3);
        sViewsWithIds.put(R.id.tip_1, 4);
        sViewsWithIds.put(R.id.tip_2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView doneTestView;
    @NonNull
    private final android.widget.TextView doneRateView;

    public AssetCheckHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the two bound text views and the three views looked up by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AssetCheckHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.renvetia.support.view.CirclePercentView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings matched on.
        this.rootLayout.setTag(null);
        this.doneTestView = (android.widget.TextView) bindings[1];
        this.doneTestView.setTag(null);
        this.doneRateView = (android.widget.TextView) bindings[2];
        this.doneRateView.setTag(null);
        setRootTag(root);
        // Schedules the first bind. Until this runs, mDirtyFlags still holds its all-ones start
        // value, so hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending detail bit is replaced by 0x2.
                // executeBindings tests the combined mask 0x3, so either bit leads to the same
                // full refresh.
                mDirtyFlags = 0x2L;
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
    public void setDetail(@Nullable cn.renvetia.model.protocol.asset.AssetCheckHeadResponse.DetailBean Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String doneTest = null;
        java.lang.String doneRate = null;
        cn.renvetia.model.protocol.asset.AssetCheckHeadResponse.DetailBean detail = this.detail;

        // Example: after construction and one setDetail, the snapshot is 0x2 | 0x1 = 0x3. Since
        // 0x3 & 0x3 is nonzero, both getters run. A null detail leaves both strings null, and null
        // is passed to both views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (detail != null) {
                    // read detail.doneTest
                    doneTest = detail.getDoneTest();
                    // read detail.doneRate
                    doneRate = detail.getDoneRate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneTestView, doneTest);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doneRateView, doneRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((cn.renvetia.model.protocol.asset.AssetCheckHeadResponse.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }
}
