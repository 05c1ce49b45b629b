/*
 * Fills a contract-warning row from a YqwyContractWarnListResponse list item, building three
 * labelled texts from string resources: client name, countdown days and limit. All four views,
 * including the root, are held by the parent. setContractWarn stores the item, sets bit 0x1 and
 * asks for a rebind. invalidateAll sets 0x2, and executeBindings rebuilds the texts when either
 * bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.yqwy.YqwyContractWarnListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class YqwyContractWarnItemBinding extends ContractWarnBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all four views carry binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public YqwyContractWarnItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private YqwyContractWarnItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Clears the binding tags that mapBindings used to find these parent-held views.
        this.dayText.setTag(null);
        this.limitText.setTag(null);
        this.clientNameText.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setContractWarn(@Nullable YqwyContractWarnListResponse.ListBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter called during this pass marks the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String clientName = null;
        java.lang.String days = null;
        java.lang.String limit = null;
        java.lang.String clientNameValue = null;
        java.lang.String countdownValue = null;
        java.lang.String limitValue = null;
        YqwyContractWarnListResponse.ListBean item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three values null.
                if (item != null) {
                    // read item.ZWC11
                    clientName = item.getZWC11();
                    // read item.DAYS
                    days = item.getDAYS();
                    // read item.ZWC08
                    limit = item.getZWC08();
                }
                // A null field is joined as the word null, so a missing client name shows the
                // label, ": " and null.
                clientNameValue = clientNameText.getResources().getString(R.string.property_client_name) + ": " + clientName;
                // This label has a full-width colon and the other two have ASCII colons. For
                // example, days "30" yields the countdown label, a space and "：30".
                countdownValue = dayText.getResources().getString(R.string.property_date_countdown) + " ：" + days;
                limitValue = limitText.getResources().getString(R.string.property_date_limit) + " : " + limit;

        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dayText, countdownValue);
            TextViewBindingAdapter.setText(this.limitText, limitValue);
            TextViewBindingAdapter.setText(this.clientNameText, clientNameValue);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches BR.item, which is also the id setContractWarn notifies, and other ids return
        // false.
        if (BR.item == variableId) {
            setContractWarn((YqwyContractWarnListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }
}
