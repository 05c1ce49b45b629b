/*
 * Binds one asset distribution row: the department, proportion and total strings of a
 * DatasListBean go into three text views. setDatasList or setVariable stores the row and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits
 * under the object lock. If either bit was set, it reads all three strings and writes them to the
 * views. The row is registered under the BR.item id.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetDistributeItemBindingImpl extends AssetDistributeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the colour tip is found by ID, into slot 4. Slots 0 to 3 are the root and the three
        // bound text views, found through the layout's binding tags.
        sViewsWithIds.put(R.id.color_tip, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView useDeptView;
    @NonNull
    private final android.widget.TextView proportionView;
    @NonNull
    private final android.widget.TextView totalsView;

    public AssetDistributeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three text views and the colour tip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssetDistributeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the binding marker that mapBindings matched on.
        this.rootLayout.setTag(null);
        this.useDeptView = (android.widget.TextView) bindings[1];
        this.useDeptView.setTag(null);
        this.proportionView = (android.widget.TextView) bindings[2];
        this.proportionView.setTag(null);
        this.totalsView = (android.widget.TextView) bindings[3];
        this.totalsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending row bit with 0x2. executeBindings tests the mask 0x3, so
                // either bit leads to the same full refresh.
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
    public void setDatasList(@Nullable cn.renvetia.model.protocol.asset.AssetDistributeResponse.DetailBean.DatasListBean DatasList) {
        this.datasList = DatasList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.item, the same id that setVariable maps to this setter.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String totals = null;
        java.lang.String useDept = null;
        java.lang.String proportion = null;
        cn.renvetia.model.protocol.asset.AssetDistributeResponse.DetailBean.DatasListBean datasList = this.datasList;

        // Example: a row bound right after construction gives a snapshot of 0x3, and 0x3 & 0x3 =
        // 0x3, so all three getters run. If the row is null, all three strings stay null and each
        // view receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (datasList != null) {
                    // read datasList.getTotals()
                    totals = datasList.getTotals();
                    // read datasList.getUseDept()
                    useDept = datasList.getUseDept();
                    // read datasList.getProportion()
                    proportion = datasList.getProportion();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useDeptView, useDept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proportionView, proportion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalsView, totals);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): datasList
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Null passes through to the setter. A value of any other type under BR.item throws
            // ClassCastException at this cast.
            setDatasList((cn.renvetia.model.protocol.asset.AssetDistributeResponse.DetailBean.DatasListBean) variable);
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
