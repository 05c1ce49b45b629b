/*
 * Binds one entry of an unrented-contract list. setUnRentInfo stores a
 * YqwyUnRentListResponse.UnRentInfo and sets bit 0x1, and executeBindings copies its contract name
 * and park name into two TextViews. Bit 0x2 means a full refresh, and mask 0x3 accepts either bit.
 * The remaining views reach UnRentContractItemBinding through the id table without further setup
 * here.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwyUnRentListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 未出租
 */
public class UnRentContractItemBindingImpl extends UnRentContractItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids cover slots 3 to 6, slots 1 and 2 are the text views bound by expression, and slot 0 is
     * the root, so the array holds 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_constract_register, 3);
        sViewsWithIds.put(R.id.item_constract_flowlayout, 4);
        sViewsWithIds.put(R.id.item_constract_time_start, 5);
        sViewsWithIds.put(R.id.item_constract_time_end, 6);
    }

    private long mDirtyFlags = -1L;

    public UnRentContractItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UnRentContractItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is: contract name 1, flow layout 4, park name 2, register 3, end time
        // 6, start time 5, root 0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the three views located by binding tag need their tags cleared.
        this.contractNameView.setTag(null);
        this.parkNameView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setUnRentInfo(@Nullable YqwyUnRentListResponse.UnRentInfo UnRentInfo) {
        // Writes the field before raising the dirty bit, then notifies BR.data, the id that
        // setVariable maps to this setter.
        this.unRentInfo = UnRentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping the flags out under the lock means a concurrent setter re-marks the binding
            // instead of having its change cleared unseen.
            mDirtyFlags = 0;
        }
        java.lang.String unRentInfoParkName = null;
        cn.renvetia.model.protocol.yqwy.YqwyUnRentListResponse.UnRentInfo unRentInfo = this.unRentInfo;
        java.lang.String unRentInfoContractName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null info leaves both names null, and both are still passed to the text views.
            if(unRentInfo != null) {
                // read unRentInfo.parkName
                unRentInfoParkName = unRentInfo.getParkName();
                // read unRentInfo.contractName
                unRentInfoContractName = unRentInfo.getContractName();
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contractNameView, unRentInfoContractName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkNameView, unRentInfoParkName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): unRentInfo
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.data.
        if (BR.data == variableId) {
            setUnRentInfo((YqwyUnRentListResponse.UnRentInfo) variable);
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
