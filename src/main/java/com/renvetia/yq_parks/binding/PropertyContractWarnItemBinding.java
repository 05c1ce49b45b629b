/*
 * Fills a contract-warning row from a PropertyContractWarnListResponse list item: client name,
 * countdown days and limit, each with a string-resource label in front. setItem stores the item,
 * sets bit 0x1 and asks for a rebind. invalidateAll sets 0x2, and executeBindings rebuilds all
 * three texts when either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.property.PropertyContractWarnListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyContractWarnItemBinding extends ContractWarnItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view here carries a binding tag, so mapBindings finds all 4 views without
     * an id table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.TextView clientNameText;
    @NonNull
    private final android.widget.TextView limitText;

    /**
     * Starts as all ones, and the constructor's invalidateAll replaces it with 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    public PropertyContractWarnItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PropertyContractWarnItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
        );
        // Clears the binding tag of the parent's warn tag view and then those of the three views
        // held here, once they are mapped.
        this.warnTag.setTag(null);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.clientNameText = (android.widget.TextView) bindings[1];
        this.clientNameText.setTag(null);
        this.limitText = (android.widget.TextView) bindings[2];
        this.limitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable PropertyContractWarnListResponse.ListBean item) {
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
        // Copies and then zeroes the flags under the lock, so a setItem during this pass schedules
        // another one.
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
        PropertyContractWarnListResponse.ListBean item = this.item;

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
                // String joining turns a null field into the word null, so a missing client name
                // shows as the label, a colon, a space and null. Each label is read through the
                // resources of the view that shows it.
                clientNameValue = clientNameText.getResources().getString(R.string.property_client_name) + ": " + clientName;
                // This label uses a space and then a full-width colon, unlike the other two. For
                // example, days "7" gives the countdown label followed by " ：7".
                countdownValue = warnTag.getResources().getString(R.string.property_date_countdown) + " ：" + days;
                limitValue = limitText.getResources().getString(R.string.property_date_limit) + " : " + limit;

        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.warnTag, countdownValue);
            TextViewBindingAdapter.setText(this.clientNameText, clientNameValue);
            TextViewBindingAdapter.setText(this.limitText, limitValue);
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
        // Accepts only BR.item, and any other id returns false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PropertyContractWarnListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never trigger a rebind.
        return false;
    }
}
