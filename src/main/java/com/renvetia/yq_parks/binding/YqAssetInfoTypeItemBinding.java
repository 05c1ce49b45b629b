/*
 * Binds an AssetTypeVO to a two-view row. setAssetType or setVariable stores the value, raises bit
 * 0x1 and requests a rebind, and executeBindings later writes the type name into the text view.
 * invalidateAll raises 0x2 instead, so the first pass after construction writes the text even when
 * no value has been set.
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

import cn.renvetia.model.entity.asset.AssetTypeVO;

import com.renvetia.yq_parks.BR;

/**
 * One asset type of the info filter: its name in the clickable row.
 */
public class YqAssetInfoTypeItemBinding extends AssetTypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView typeNameText;
    private long mDirtyFlags = -1L;

    public YqAssetInfoTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the clickable row at 0 and the name text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private YqAssetInfoTypeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the rootLayout field of AssetTypeBinding.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]);
        this.typeNameText = (TextView) bindings[1];
        this.typeNameText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 0x2 only. The pass checks mask 0x3, so this and a
            // setter's 0x1 both lead to a write.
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
    public void setAssetType(@Nullable AssetTypeVO value) {
        this.assetType = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires under BR.item, the same id that setVariable matches, not under an id named after
        // assetType.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setAssetType((AssetTypeVO) variable);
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
        AssetTypeVO assetType = this.assetType;
        String typeName = null;
        // Both bits pass mask 0x3. With a null assetType, typeName stays null. For example, after
        // invalidateAll alone the view receives null.
        if ((dirtyFlags & 0x3L) != 0 && assetType != null) {
            typeName = assetType.getTypeName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.typeNameText, typeName);
        }
    }
}
