/*
 * Binds one cycle list entry to a row layout, showing its dynamic type and creation time as two
 * labelled texts. setItem stores the entry, sets a dirty bit and asks for a rebind.
 * executeBindings later reads and clears the dirty bits under the object lock, then writes both
 * texts when any bit in 0x3 is set. The private constructor ends with invalidateAll, so a first
 * pass runs even before an item is set.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetDetailCycleItemBinding extends AssetCycleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout container;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final TextView dataText;
    /**
     * Bit 0 marks a new item and bit 1 a full invalidation; the constructor replaces the all-ones
     * start value with 0x2.
     */
    private long dirtyFlags = -1L;

    public AssetDetailCycleItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable AssetDetailCycleResponse.ListBean item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step means a setter running during this pass
            // leaves fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AssetDetailCycleResponse.ListBean item = this.item;
        String stringValue = null;
        String androidxDatabindingViewDataBindingSafeUnboxItemDynamicType = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                stringValue = item.getCreateTime();
                androidxDatabindingViewDataBindingSafeUnboxItemDynamicType = item.getDynamicType();
            }
            // With a null item the concatenation still runs and Java writes the text "null", so
            // the row reads the label, then " : ", then null.
            stringValue = dataText.getResources().getString(R.string.asset_data) + " : " + stringValue;
            // The tip label and the dynamic type are joined with no separator.
            androidxDatabindingViewDataBindingSafeUnboxItemDynamicType =
                    tipText.getResources().getString(R.string.asset_tip) + androidxDatabindingViewDataBindingSafeUnboxItemDynamicType;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tipText, androidxDatabindingViewDataBindingSafeUnboxItemDynamicType);
            TextViewBindingAdapter.setText(this.dataText, stringValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private AssetDetailCycleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.tipText = (TextView) bindings[1];
        this.tipText.setTag(null);
        this.dataText = (TextView) bindings[2];
        this.dataText.setTag(null);
        setRootTag(root);
        // Forces the first pass so both texts are filled from the current, possibly null, item.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable id is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((AssetDetailCycleResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
