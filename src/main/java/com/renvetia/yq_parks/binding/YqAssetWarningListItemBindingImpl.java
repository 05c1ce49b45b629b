/*
 * Shows one asset of the warning list, an AssetWarningResponse.ListBean, on a card with three
 * texts: the asset name as given, and the due date and due days each after a string resource label
 * and " : ". setItem, called directly or through setVariable with BR.item, stores the item, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * later reads and clears the flags under the object lock and rewrites all three texts when either
 * bit is set, so a new item and a full refresh take the same path.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.asset.AssetWarningResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * One asset of the warning list: name, check date and count-down days on a card.
 */
public class YqAssetWarningListItemBindingImpl extends AssetWarningItemBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public YqAssetWarningListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated layout, slot 0 the card and slots
        // 1 to 3 the three texts, in the order the base constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private YqAssetWarningListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (CardView) bindings[0]);
        // The tags that located these views during mapping are cleared now that the views are held
        // in fields.
        this.gateNameText.setTag(null);
        this.updateTimeText.setTag(null);
        this.levelNumText.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x2 means refresh everything, and executeBindings tests
            // 0x3, so dropping a pending 0x1 here loses nothing.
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
    public void setItem(@Nullable AssetWarningResponse.ListBean value) {
        this.item = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AssetWarningResponse.ListBean) variable);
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
        AssetWarningResponse.ListBean item = this.item;
        String assetName = null;
        String dueDate = null;
        String dueDays = null;
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            assetName = item.getAssetName();
            dueDate = item.getDueDate();
            dueDays = item.getDueDays();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.gateNameText, assetName);
            // Java string concatenation turns a null date into the text null, so a missing item
            // shows the label, " : " and null.
            TextViewBindingAdapter.setText(this.updateTimeText, this.updateTimeText.getResources().getString(R.string.asset_check_date) + " : " + dueDate);
            TextViewBindingAdapter.setText(this.levelNumText, this.levelNumText.getResources().getString(R.string.asset_check_count_down) + " : " + dueDays);
        }
    }
}
