/*
 * Binds one asset warning row: the asset name, a due-days countdown line with a background color
 * picked from the due days, and a due-date line. setItem or invalidateAll sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the instance
 * lock, reads the three item values, builds both labelled strings and writes the texts and
 * background together. A null item still binds; every text is then built from nulls.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.renvetia.function.asset.adapter.AssetWarningHomeAdapter;
import cn.renvetia.model.protocol.asset.AssetWarningResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetWarningItemBindingImpl extends AssetWarningItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags
    private long mDirtyFlags = -1L;

    public AssetWarningItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the RelativeLayout root at 0 and the three text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssetWarningItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the name, countdown and date views in that order, so slots 2, 1 and 3
        // are passed in that sequence.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tags the views carried in the inflated layout, now that the fields hold them.
        this.assetNameText.setTag(null);
        this.countDownText.setTag(null);
        this.checkDateText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier value, including the starting -1L, and still matches
                // the 0x3 mask in executeBindings.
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
    public void setItem(@Nullable AssetWarningResponse.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit, so a refresh requested earlier is not dropped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; a setter that runs during binding sets its
            // bit again and schedules a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.protocol.asset.AssetWarningResponse.ListBean item = this.item;
        int warningColor = 0;
        java.lang.String countDownPrefix = null;
        java.lang.String itemAssetName = null;
        java.lang.String checkDatePrefix = null;
        java.lang.String itemDueDays = null;
        java.lang.String countDownTextValue = null;
        java.lang.String itemDueDate = null;
        java.lang.String checkDateTextValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.assetName
                    itemAssetName = item.getAssetName();
                    // read item.dueDays
                    itemDueDays = item.getDueDays();
                    // read item.dueDate
                    itemDueDate = item.getDueDate();
                }


                // "<asset_check_count_down> : <dueDays>"
                countDownPrefix = (countDownText.getResources().getString(R.string.asset_check_count_down)) + (" : ");
                // For example, a dueDays of 5 gives the countdown label, then a colon, then 5; a
                // null dueDays gives the word null in its place.
                countDownTextValue = countDownPrefix + (itemDueDays);
                // read AssetWarningHomeAdapter.getWarningColor(item.dueDays)
                warningColor = AssetWarningHomeAdapter.getWarningColor(itemDueDays);
                // "<asset_check_date> : <dueDate>"
                checkDatePrefix = (checkDateText.getResources().getString(R.string.asset_check_date)) + (" : ");
                checkDateTextValue = checkDatePrefix + (itemDueDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.assetNameText, itemAssetName);
            // convertColorToDrawable wraps the color int in a ColorDrawable used as the countdown
            // view's background.
            ViewBindingAdapter.setBackground(this.countDownText, Converters.convertColorToDrawable(warningColor));
            TextViewBindingAdapter.setText(this.countDownText, countDownTextValue);
            TextViewBindingAdapter.setText(this.checkDateText, checkDateTextValue);
        }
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
}
