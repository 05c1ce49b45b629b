/*
 * Fills the asset detail header from a DetailBean. setDetail stores the record and sets dirty bit
 * 1, invalidateAll sets bit 2, and executeBindings copies the counts and status into text views
 * and builds the name and number lines. One dirty-flag word is shared by setDetail, invalidateAll,
 * hasPendingBindings and executeBindings, always read and written while synchronized on the
 * binding. Either bit leads to the same full rebind.
 */
package com.renvetia.yq_parks.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.model.protocol.asset.AssetDetailHeadResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetDetailHeadBindingImpl extends AssetDetailHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id container has no binding expression, so it is registered here to be
        // found anyway; mapBindings puts it at bindings[7].
        sViewsWithIds.put(R.id.container, 7);
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final TextView numberView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public AssetDetailHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7, match the casts in the private constructor: the root at 0,
        // bound views at 1 to 6 and the id-only container at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private AssetDetailHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (LinearLayout) bindings[7],
                (TextView) bindings[3]);
        this.testCountView.setTag(null);
        this.shiftCountView.setTag(null);
        this.serviceCountView.setTag(null);
        this.statusView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.numberView = (TextView) bindings[2];
        this.numberView.setTag(null);
        // Registers this binding on the root so it can be looked up from the view; invalidateAll
        // then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetail(@Nullable AssetDetailHeadResponse.DetailBean detail) {
        this.detail = detail;
        synchronized (this) {
            // OR-ing bit 1 under the lock keeps any pending refresh bit set by invalidateAll on
            // another thread.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change made while the views
        // update sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AssetDetailHeadResponse.DetailBean detail = this.detail;
        String str_isFixed = null;
        String str_assetName = null;
        String str_shiftCount = null;
        String str_assetStatus = null;
        String str_assetType = null;
        String str_serviceCount = null;
        String str_testCount = null;
        String str_assetNo = null;
        Drawable assetStatusBg = null;
        String nameText = null;
        String numberText = null;

        // Mask 3 covers both the record bit and the refresh bit, so either one recomputes every
        // derived string.
        if ((dirtyFlags & 3L) != 0) {

            if (detail != null) {
                str_isFixed = detail.getIsFixed();
                str_assetName = detail.getAssetName();
                str_shiftCount = detail.getShiftCount();
                str_assetStatus = detail.getAssetStatus();
                str_assetType = detail.getAssetType();
                str_serviceCount = detail.getServiceCount();
                str_testCount = detail.getTestCount();
                str_assetNo = detail.getAssetNo();
            }

            // Name line: "<name>【<type>】"; number line: "<label> ：<no> | <isFixed>"
            String nameStr = str_assetName + "【";
            // With a null detail the getters are skipped and concatenation renders each missing
            // value as the text null, e.g. name line null【null】; getStatusDrawable also receives
            // null.
            assetStatusBg = AssetDetailActivity.getStatusDrawable(str_assetStatus);
            // The label is read from a string resource through the number view's resources, so it
            // follows the current configuration.
            String numberStr = this.numberView.getResources().getString(R.string.asset_NO_tip) + " ：" + str_assetNo;
            nameStr = nameStr + str_assetType;
            numberStr = numberStr + " | ";
            nameText = nameStr + "】";
            numberText = numberStr + str_isFixed;
        }

        // All seven views are written together; with a null record the three counts and the status
        // text are set to null and show empty.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.testCountView, str_testCount);
            TextViewBindingAdapter.setText(this.shiftCountView, str_shiftCount);
            TextViewBindingAdapter.setText(this.serviceCountView, str_serviceCount);
            ViewBindingAdapter.setBackground(this.statusView, assetStatusBg);
            TextViewBindingAdapter.setText(this.statusView, str_assetStatus);
            TextViewBindingAdapter.setText(this.nameView, nameText);
            TextViewBindingAdapter.setText(this.numberView, numberText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 2 instead of OR-ing drops a pending bit 1, which loses nothing
            // because both bits trigger the same full rebind.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted and routed to setDetail; the cast throws ClassCastException for
        // a value that is not a DetailBean, and any other id returns false.
        if (BR.item == variableId) {
            setDetail((AssetDetailHeadResponse.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change events never cause a rebind.
        return false;
    }
}
