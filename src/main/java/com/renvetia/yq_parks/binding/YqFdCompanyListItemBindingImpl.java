/*
 * Binds one company object to a row whose single text view shows the company's name. The object
 * arrives through setCompany, either directly or through setVariable with the item id, which sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets 0x2 instead. executeBindings later
 * takes and clears the bits under the object's lock and, when either bit is set, copies the name
 * into the title view.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.fd.FdCompanyVO;

import com.renvetia.yq_parks.BR;

/**
 * One company of the address book: its name in the clickable row.
 */
public class YqFdCompanyListItemBindingImpl extends FdCompanyItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new company and 0x2 a full rebind. The constructor's call to invalidateAll
     * replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public YqFdCompanyListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root row and slot 1 the title, and both are found by tag since no ids
        // are mapped, so the array size is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private YqFdCompanyListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]);
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Runs after the views are stored, so the first bind can already write the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setCompany(@Nullable FdCompanyVO value) {
        this.mCompany = value;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear, so a
            // company set during a bind stays pending for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setCompany((FdCompanyVO) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FdCompanyVO company = this.mCompany;
        String companyName = null;
        // Mask 0x3 catches either a new company or a full rebind. For example, setCompany(null)
        // leaves 0x1, so the mask test passes, the null check skips the read, and the title is
        // given null.
        if ((dirtyFlags & 0x3L) != 0 && company != null) {
            companyName = company.getCompanyName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, companyName);
        }
    }
}
