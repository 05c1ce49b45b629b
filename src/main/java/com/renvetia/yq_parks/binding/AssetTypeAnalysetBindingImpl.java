/*
 * Shows one row of an asset-type breakdown: the type name, proportion and totals of an entry, each
 * in its own TextView, beside a colour marker view. The flow matches the other item bindings here.
 * setItem or setVariable stores the entry and sets bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings copies and clears the bits under the lock. It then copies the three strings
 * straight into the views, with no formatting.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 资产类型分析
 */
public class AssetTypeAnalysetBindingImpl extends AssetTypeAnalysetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The colour marker is found by id into slot 4 and passed up typed only as View, so no
        // widget-specific API is assumed for it.
        sViewsWithIds.put(R.id.color_tip, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView typeNameView;
    @NonNull
    private final android.widget.TextView proportionView;
    @NonNull
    private final android.widget.TextView totalsView;

    public AssetTypeAnalysetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 for the root LinearLayout, 1 to 3 for the three TextViews, 4 for the
        // marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssetTypeAnalysetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            );
        // The constructor takes each tagged view from its slot and clears its lookup tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeNameView = (android.widget.TextView) bindings[1];
        this.typeNameView.setTag(null);
        this.proportionView = (android.widget.TextView) bindings[2];
        this.proportionView.setTag(null);
        this.totalsView = (android.widget.TextView) bindings[3];
        this.totalsView.setTag(null);
        setRootTag(root);
        // Called after all views are assigned so the first pass finds no null fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a pass even when no item has been set.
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

    /**
     * The item must be written before the dirty bit, because executeBindings reads mItem after
     * taking the bits.
     */
    @Override
    public void setItem(@Nullable cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing inside the lock lets a setItem made during this pass add a new bit and schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse.ListBean item = mItem;
        java.lang.String itemProportion = null;
        java.lang.String itemTotals = null;
        java.lang.String itemTypeName = null;

        // 0x3 matches either bit. For example, flags 0x2 alone (constructor, no item yet) still
        // run the pass and write nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                // All three getters are read together, so the row never mixes values from two
                // items.
                if (item != null) {
                    // read item.proportion
                    itemProportion = item.getProportion();
                    // read item.totals
                    itemTotals = item.getTotals();
                    // read item.typeName
                    itemTypeName = item.getTypeName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Values are passed as returned by the getters, so a null getter result reaches the
            // TextView as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameView, itemTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proportionView, itemProportion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalsView, itemTotals);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; a value of another type throws at the cast.
        if (BR.item == variableId) {
            setItem((cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}
