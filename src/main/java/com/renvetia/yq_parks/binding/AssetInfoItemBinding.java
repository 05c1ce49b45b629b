/*
 * Fills one asset row. It shows the asset number, the labelled buy date and value, the name, and a
 * status text whose background color follows the status, and it shows the warning image only for
 * flagged assets. setAssetInfo stores the record, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears those bits under the object lock
 * and recomputes every view from the record whenever either bit is set. The status color and the
 * warning flag come from static helpers of AssetInfoAdapter, so this row shows whatever mapping
 * those helpers define.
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

import cn.renvetia.function.asset.adapter.AssetInfoAdapter;
import cn.renvetia.model.entity.asset.AssetInfoVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetInfoItemBinding extends AssetInfoBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView assetNoText;
    @NonNull
    private final TextView buyDateText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final TextView statusText;
    /**
     * Begins with all bits set. The constructor's invalidateAll replaces this with 0x2, so the
     * first pass binds every view even with no record yet.
     */
    private long mDirtyFlags = -1L;

    public AssetInfoItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Seven slots are mapped: 0 root layout, 1 asset number, 2 buy date, 3 warning image, 4
        // name, 5 value, 6 status. With no id table, every view is found by its layout tag.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 7, sIncludes, sViewsWithIds));
    }

    private AssetInfoItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The root layout and the image at slot 3 are fields of the base class, so they go to the
        // super call, while the five text views are kept here.
        super(_bindingComponent, _root, 0, (LinearLayout) _bindings[0], (ImageView) _bindings[3]);
        this.rootLayout.setTag(null);
        this.assetImage.setTag(null);
        this.assetNoText = (TextView) _bindings[1];
        this.assetNoText.setTag(null);
        this.buyDateText = (TextView) _bindings[2];
        this.buyDateText.setTag(null);
        this.nameText = (TextView) _bindings[4];
        this.nameText.setTag(null);
        this.valueText = (TextView) _bindings[5];
        this.valueText.setTag(null);
        this.statusText = (TextView) _bindings[6];
        this.statusText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setAssetInfo(@Nullable AssetInfoVO assetInfo) {
        this.assetInfo = assetInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The setter is named for assetInfo but notifies BR.item. setVariable also routes BR.item
        // to this setter, so both use the same id.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step keeps a concurrent setAssetInfo
            // from being lost; its new bit schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String assetInfoAssetName = null;
        java.lang.String dateTextText = null;
        java.lang.String assetInfoAssetStatus = null;
        java.lang.String assetInfoAssetNo = null;
        java.lang.String assetInfoAssetValue = null;
        int valueTextResolveColorValue = 0;
        java.lang.String assetInfoIsWarning = null;
        cn.renvetia.model.entity.asset.AssetInfoVO assetInfo = this.assetInfo;
        boolean assetInfoIsWarningYesFlag = false;
        java.lang.String assetNoTextText = null;
        java.lang.String valueTextText = null;
        java.lang.String assetInfoBuyDate = null;

        // Each labelled text is the resource string, " : " and the value, so an asset value of
        // "5000" shows as the value label followed by " : 5000".
        if ((dirtyFlags & 0x3L) != 0) {

            // A null record leaves every field null. The labelled texts then end in the literal
            // text "null", the name and status views receive null, and both helpers are called
            // with null arguments.
            if (assetInfo != null) {
                // read assetInfo.assetName
                assetInfoAssetName = assetInfo.getAssetName();
                // read assetInfo.buyDate
                assetInfoBuyDate = assetInfo.getBuyDate();
                // read assetInfo.assetStatus
                assetInfoAssetStatus = assetInfo.getAssetStatus();
                // read assetInfo.isWarning
                assetInfoIsWarning = assetInfo.getIsWarning();
                // read assetInfo.assetValue
                assetInfoAssetValue = assetInfo.getAssetValue();
                // read assetInfo.assetNo
                assetInfoAssetNo = assetInfo.getAssetNo();
            }
            // read (buyDateText.getResources().getString(R.string.asset_buy_date)) + (" : ")
            dateTextText = (buyDateText.getResources().getString(R.string.asset_buy_date)) + (" : ");
            // read ((buyDateText.getResources().getString(R.string.asset_buy_date)) + (" : ")) + (assetInfoBuyDate)
            dateTextText = dateTextText + assetInfoBuyDate;
            // read AssetInfoAdapter.getStatusColor(assetInfoAssetStatus)
            valueTextResolveColorValue = AssetInfoAdapter.getStatusColor(assetInfoAssetStatus);
            // read AssetInfoAdapter.toYesFlag(assetInfoIsWarning) == 1
            assetInfoIsWarningYesFlag = AssetInfoAdapter.toYesFlag(assetInfoIsWarning) == 1;
            // read (valueText.getResources().getString(R.string.asset_value)) + (" : ")
            valueTextText = (valueText.getResources().getString(R.string.asset_value)) + (" : ");
            // read ((valueText.getResources().getString(R.string.asset_value)) + (" : ")) + (assetInfoAssetValue)
            valueTextText = valueTextText + assetInfoAssetValue;
            // read (assetNoText.getResources().getString(R.string.asset_NO)) + (" : ")
            assetNoTextText = (assetNoText.getResources().getString(R.string.asset_NO)) + (" : ");
            // read ((assetNoText.getResources().getString(R.string.asset_NO)) + (" : ")) + (assetInfoAssetNo)
            assetNoTextText = assetNoTextText + assetInfoAssetNo;
        // The warning counts as set only when toYesFlag returns exactly 1. Any other result hides
        // the image in the next block.
        if(assetInfoIsWarningYesFlag) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // GONE rather than INVISIBLE lets the row give up the image's space when there is no
            // warning.
            this.assetImage.setVisibility((assetInfoIsWarningYesFlag) ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetNoText, assetNoTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyDateText, dateTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, assetInfoAssetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, valueTextText);
            // The status text's background color comes from getStatusColor of the same assetStatus
            // that is shown as the text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, androidx.databinding.adapters.Converters.convertColorToDrawable(valueTextResolveColorValue));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, assetInfoAssetStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setter or invalidateAll call until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted, and it is cast to AssetInfoVO. Any other id returns false.
        if (BR.item == variableId) {
            setAssetInfo((AssetInfoVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change is never handled here.
        return false;
    }
}
