/*
 * Binds one enterprise contract object to a row, writing its contact name into one text view and
 * its contact phone into another. setContract, reached directly or through setVariable with the
 * item id, stores the object and sets bit 0x1, while invalidateAll sets 0x2. executeBindings then
 * takes and clears both bits under the lock and rewrites the two texts when either bit was set.
 * The logo and amount views are held for other code, and no bind touches them.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.industry.IndustryContractVONew;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * One enterprise contact: name and phone in the clickable row; the logo, amount and status views
 * are found by id for the adapter.
 */
public class YqIndustryContactListItemBindingImpl extends IndustryContractItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        // Logo and amount take slots 3 and 4 through their ids. Slots 0 to 2 are the tagged root,
        // name and phone views, so the constructor sizes the array at 5.
        sViewsWithIds.put(R.id.amount, 4);
    }
    private long mDirtyFlags = -1L;

    public YqIndustryContactListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private YqIndustryContactListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so moving
        // a slot means checking that each cast still lands on the right parameter.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);
        // Only the three tagged views are cleared here, and the logo and amount found by id are
        // left as they are.
        this.nameView.setTag(null);
        this.container.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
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
    public void setContract(@Nullable IndustryContractVONew value) {
        this.mContract = value;
        synchronized (this) {
            // Under the lock, this bit cannot be lost between executeBindings copying and zeroing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setContract((IndustryContractVONew) variable);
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
        IndustryContractVONew contract = this.mContract;
        String contact = null;
        String contactPhone = null;
        // Mask 0x3 takes a new contract or a full rebind. For example, a contract with contact "A"
        // and phone "1" puts "A" in nameView and "1" in statusView, while a null contract leaves
        // both texts null.
        if ((dirtyFlags & 0x3L) != 0 && contract != null) {
            contact = contract.getContact();
            contactPhone = contract.getContactPhone();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, contact);
            TextViewBindingAdapter.setText(this.statusView, contactPhone);
        }
    }
}
