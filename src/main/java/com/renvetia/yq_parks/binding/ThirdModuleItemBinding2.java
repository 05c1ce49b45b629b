/*
 * Binds a module list row by writing the item's sub-name into nameText. The item image and the row
 * layout go to the base class but get no bound values here. The constructor maps three view slots
 * and starts with a full invalidation, and setItem stores the module, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and updates the text when the
 * item or full-invalidation bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.vo.ThirdModule;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ThirdModuleItemBinding2 extends ThirdModuleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // item_image has no binding tag, so it is placed by id in slot 2, after the tagged root
        // (slot 0) and nameText (slot 1).
        sViewsWithIds.put(R.id.item_image, 2);
    }

    public ThirdModuleItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThirdModuleItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the image, the layout and the text in this order, read from
        // slots 2, 0 and 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.itemLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setItem(@Nullable ThirdModule Item) {
        // The module is stored in the base-class field module, which executeBindings reads back.
        this.module = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        ThirdModule Item = module;
        java.lang.String ItemSubName = null;

        // With a null module the sub-name stays null, and nameText receives null text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read Item.getSubName()
                ItemSubName = Item.getSubName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ItemSubName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is handled; other ids return false, and a value that is not a ThirdModule
        // makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ThirdModule) variable);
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
