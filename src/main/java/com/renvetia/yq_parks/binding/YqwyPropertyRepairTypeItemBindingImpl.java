/*
 * Binds one repair-type entry from the yqwy protocol. setItem stores a
 * YqwyPropertyRepairTypeResponse.ListBean, sets bit 1 and requests a rebind, and executeBindings
 * writes the bean's name into nameView when that bit or the invalidation bit 2 is set. The layout
 * has no id-only views, so both views come from binding tags: the container at slot 0 and nameView
 * at slot 1.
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

import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairTypeResponse;

import com.renvetia.yq_parks.BR;

public class YqwyPropertyRepairTypeItemBindingImpl extends YqwyPropertyRepairTypeItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because no view here is looked up by id.
     */
    private static final SparseIntArray viewsWithIds = null;

    private long dirtyFlags;

    public YqwyPropertyRepairTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    @Override
    public void setItem(@Nullable YqwyPropertyRepairTypeResponse.ListBean item) {
        this.item = item;
        synchronized(this) {
            // The bit is set after the field is assigned, so the pass that clears this bit binds
            // the new item.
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
            // Reading and zeroing the flags in one locked block keeps a change made during the
            // pass for a further pass.
            this.dirtyFlags = 0;
        }
        YqwyPropertyRepairTypeResponse.ListBean item = this.item;
        String variableName = null;
        // Mask 3 joins the item bit (1) and invalidateAll's bit (2). A null item passes a null
        // name to nameView.
        if ((dirtyFlags & 3) != 0 && item != null) {
            variableName = item.getName();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameView, variableName);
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
            // Assigns 2 outright, discarding any other bits, and 2 still matches mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private YqwyPropertyRepairTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1], (RelativeLayout)bindings[0]);
        // The -1 is replaced by invalidateAll at the end of the constructor, after both views are
        // set up.
        this.dirtyFlags = -1;
        this.nameView.setTag(null);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((YqwyPropertyRepairTypeResponse.ListBean) variable);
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
