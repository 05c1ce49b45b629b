/*
 * Binds one dynamic entry of an asset detail screen to a layout. It writes the bracketed dynamic
 * type into titleText, the description into one text view and the creation time into another. The
 * public constructor collects the inflated views into a slot array through mapBindings, and the
 * private constructor wires those views and calls invalidateAll. setItem, or setVariable with
 * BR.item, marks the item bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those flags under the object lock and writes all three texts if either the item bit
 * or the full-invalidation bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetDetailDynamicResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetDetailDynamicBinding extends AssetDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The tip_bg view has no binding tag, so it is found by id and placed in slot 4; tagged
        // views fill slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip_bg, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AssetDetailDynamicBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 5 must cover every index used below, 0 through 4, or the array lookups in
        // the private constructor would go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AssetDetailDynamicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views, so a
        // later lookup over the same tree does not match them again.
        this.titleText.setTag(null);
        this.detailLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Setting the full-invalidation bit here makes the first frame bind the views even if no
        // item is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones starting value
                // with bit 0x2 alone.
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
    public void setItem(@Nullable AssetDetailDynamicResponse.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 records that the item changed; executeBindings tests the mask 0x3, so this
            // bit alone is enough to trigger a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setItem that runs during
            // binding sets a fresh bit and schedules another pass, and that pass is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AssetDetailDynamicResponse.ListBean Item = mItem;
        java.lang.String ItemDescribe = null;
        java.lang.String ItemCreateTime = null;
        java.lang.String ItemDynamicType = null;
        java.lang.String ItemDynamicTypeBracketed = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all three strings stay null; the title concatenation then produces
            // "[null]", and the other two views receive null text.
            if (Item != null) {
                // read Item.getDescribe()
                ItemDescribe = Item.getDescribe();
                // read Item.getCreateTime()
                ItemCreateTime = Item.getCreateTime();
                // read Item.getDynamicType()
                ItemDynamicType = Item.getDynamicType();
            }
            // read "[" + Item.getDynamicType() + "]"
            ItemDynamicTypeBracketed = ("[" + ItemDynamicType) + "]";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ItemDynamicTypeBracketed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemCreateTime);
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
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged,
        // and a value of the wrong type makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((AssetDetailDynamicResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed to super is 0), so no field
        // change ever needs handling.
        return false;
    }
}
