/*
 * Shows one asset cycle entry: a RelativeLayout with an image and two TextViews. One line joins a
 * string resource to the entry's dynamic type, and the other joins a string resource, " : " and
 * the create time. setItem stores the entry and sets dirty bit 0x1. invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits, builds both strings and writes them. The bits
 * live in mDirtyFlags, which is only touched under synchronized(this).
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 周期
 */
public class AssetDetailCycleBindingImpl extends AssetDetailCycleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image is found by id and placed at slot 3, the one slot not taken by tagged views.
        sViewsWithIds.put(R.id.yq_tree_img, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final android.widget.TextView tipView;
    @NonNull
    private final android.widget.TextView dataView;

    public AssetDetailCycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3: the RelativeLayout, the tip TextView, the data TextView and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssetDetailCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            );
        // The casts must match the view types in the layout; a mismatch throws ClassCastException
        // while the binding is built.
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.tipView = (android.widget.TextView) bindings[1];
        this.tipView.setTag(null);
        this.dataView = (android.widget.TextView) bindings[2];
        this.dataView.setTag(null);
        setRootTag(root);
        // Queues the first full pass once all fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits are replaced by the single "rebind
                // everything" bit.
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

    /**
     * Stores the entry, then marks bit 0x1 and notifies observers of BR.item before scheduling the
     * pass.
     */
    @Override
    public void setItem(@Nullable cn.renvetia.model.protocol.asset.AssetDetailCycleResponse.ListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot-and-clear is atomic, so a concurrent setItem cannot have its bit wiped by
        // this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.protocol.asset.AssetDetailCycleResponse.ListBean item = mItem;
        java.lang.String tipViewAndroidStringAssetTipAnd = null;
        java.lang.String dataViewAndroidStringAssetDataAnd = null;
        java.lang.String itemCreateTime = null;
        java.lang.String itemDynamicType = null;

        // Each pass reads both string resources through the view's Resources. With a resource text
        // R and createTime "10:30", the data line is "R : 10:30".
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item both fields stay null, and Java concatenation turns them into
                // the text "null", for example "R : null".
                if (item != null) {
                    // read item.createTime
                    itemCreateTime = item.getCreateTime();
                    // read item.dynamicType
                    itemDynamicType = item.getDynamicType();
                }


                // read (@string/asset_data) + (" : ") + (item.createTime)
                dataViewAndroidStringAssetDataAnd = dataView.getResources().getString(R.string.asset_data) + " : " + itemCreateTime;
                // read (@string/asset_tip) + (item.dynamicType)
                tipViewAndroidStringAssetTipAnd = tipView.getResources().getString(R.string.asset_tip) + itemDynamicType;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both TextViews are written in the same pass, so they always reflect the same item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, tipViewAndroidStringAssetTipAnd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataView, dataViewAndroidStringAssetDataAnd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes BR.item to setItem; any other id returns false.
        if (BR.item == variableId) {
            setItem((cn.renvetia.model.protocol.asset.AssetDetailCycleResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }
}
