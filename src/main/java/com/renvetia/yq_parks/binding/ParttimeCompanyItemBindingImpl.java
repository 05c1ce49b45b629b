/*
 * Binds a company list entry. setItem stores a ParttimeCompanyListResponse.ListBean, sets bit 1
 * and requests a rebind, and executeBindings then writes the bean's name into the company-name
 * text view. invalidateAll sets bit 2, and either bit triggers the write.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.parttimer.ParttimeCompanyListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ParttimeCompanyItemBindingImpl extends ParttimeCompanyItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final TextView tvCompanyName;

    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // yq_company_tip has an id but no binding expression, so it sits at slot 2 and is passed
        // to the superclass as a plain View.
        viewsWithIds.put(R.id.yq_company_tip, 2);
    }
    public ParttimeCompanyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    @Override
    public void setItem(@Nullable ParttimeCompanyListResponse.ListBean item) {
        this.item = item;
        synchronized(this) {
            // Bit 1 is recorded under the lock after the field is written, so the next pass reads
            // this item.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and reset in one locked step, so a change that arrives mid-pass
            // starts another pass.
            this.dirtyFlags = 0;
        }
        ParttimeCompanyListResponse.ListBean item = this.item;
        String variableName = null;
        // Mask 3 covers the item bit (1) and full invalidation (2). A null item leaves the name
        // null, and that null is still passed to the text view.
        if ((dirtyFlags & 3) != 0 && item != null) {
            variableName = item.getName();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvCompanyName, variableName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 2, which matches mask 3 and forces the name to be rewritten.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private ParttimeCompanyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root container and slot 1 is the name view. Slot 2 is the tip view.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (View)bindings[2]);
        this.dirtyFlags = -1;
        this.container.setTag(null);
        this.tvCompanyName = (TextView)bindings[1];
        this.tvCompanyName.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Casts the value, so an object of another type throws ClassCastException. Ids other
            // than item return false.
            setItem((ParttimeCompanyListResponse.ListBean) variable);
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
