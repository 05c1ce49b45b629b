/*
 * Fills a card view with one asset's detail record. setItem, or setVariable under BR.item, stores
 * the record and marks it dirty, and a later executeBindings pass copies the record's text values
 * into the card's text views. The constructor resolves twelve view slots from the layout, hands
 * the name text and the QR image to the superclass, keeps the other text views in its own fields
 * and then marks everything dirty. One dirty-flag word, guarded by the instance lock, links the
 * setter with executeBindings, so a change made while a pass is running causes another pass.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetDetailCardResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetDetailCardBindingImpl extends AssetDetailCardBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that are found by id rather than by a binding tag go in this map; yq_qr_img lands
        // in slot 11, the last of the 12 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yq_qr_img, 11);
    }

    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView locationText;
    @NonNull
    private final TextView assetNoText;
    @NonNull
    private final TextView cardsNoText;
    @NonNull
    private final TextView normModelText;
    @NonNull
    private final TextView assetValueText;
    @NonNull
    private final TextView buyDateText;
    @NonNull
    private final TextView useDeptText;
    @NonNull
    private final TextView useUserText;
    @NonNull
    private final TextView assetStatusText;

    public AssetDetailCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 12 views: slot 0 is the root card,
        // slots 1 to 10 are the bound text views and slot 11 is the QR image found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AssetDetailCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle; slots 1 and 11 go to the superclass as its name
        // text and image.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[11]
            );
        // Each tagged view's tag is cleared once the view has been found; the QR image is located
        // by id and its tag is not touched here.
        this.nameText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.locationText = (TextView) bindings[10];
        this.locationText.setTag(null);
        this.assetNoText = (TextView) bindings[2];
        this.assetNoText.setTag(null);
        this.cardsNoText = (TextView) bindings[3];
        this.cardsNoText.setTag(null);
        this.normModelText = (TextView) bindings[4];
        this.normModelText.setTag(null);
        this.assetValueText = (TextView) bindings[5];
        this.assetValueText.setTag(null);
        this.buyDateText = (TextView) bindings[6];
        this.buyDateText.setTag(null);
        this.useDeptText = (TextView) bindings[7];
        this.useDeptText.setTag(null);
        this.useUserText = (TextView) bindings[8];
        this.useUserText.setTag(null);
        this.assetStatusText = (TextView) bindings[9];
        this.assetStatusText.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first pass,
        // so the card is filled even before any item is set, with null text and a number line
        // ending in null.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, because it has no included child
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending item bit is dropped, but 0x2 alone still
            // passes the 0x3 mask in executeBindings, so every view is rewritten anyway.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setItem(@Nullable AssetDetailCardResponse.DetailBean detail) {
        // The field is written before the flag is set, so the pass requested below reads the new
        // record.
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // BR.item is the same id that setVariable accepts; setting the bit again before the next
        // frame leaves the flags unchanged, so several calls can end in a single pass.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setItem that lands after this point sets bit
            // 0x1 again and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAssetName = null;
        java.lang.String stringValueOfAssetNo = null;
        java.lang.String itemUseDept = null;
        java.lang.String itemNormModel = null;
        java.lang.String itemUseUser = null;
        java.lang.String itemAssetValue = null;
        java.lang.String itemBuyDate = null;
        java.lang.String itemAssetStatus = null;
        java.lang.String itemAssetNo = null;
        java.lang.String itemCardsNo = null;
        java.lang.String itemLocation = null;
        // Read once into a local, so the whole pass uses one record even if setItem replaces the
        // field meanwhile.
        cn.renvetia.model.protocol.asset.AssetDetailCardResponse.DetailBean item = detail;

        // 0x3 covers both the item bit and the invalidateAll bit; either one makes the pass
        // recompute every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item all ten strings stay null and their views are cleared, but the
                // asset number line is still built below.
                if (item != null) {
                    // read item.assetName
                    itemAssetName = item.getAssetName();
                    // read item.useDept
                    itemUseDept = item.getUseDept();
                    // read item.normModel
                    itemNormModel = item.getNormModel();
                    // read item.useUser
                    itemUseUser = item.getUseUser();
                    // read item.assetValue
                    itemAssetValue = item.getAssetValue();
                    // read item.buyDate
                    itemBuyDate = item.getBuyDate();
                    // read item.assetStatus
                    itemAssetStatus = item.getAssetStatus();
                    // read item.location
                    itemLocation = item.getLocation();
                    // read item.assetNo
                    itemAssetNo = item.getAssetNo();
                    // read item.cardsNo
                    itemCardsNo = item.getCardsNo();
                }

                // asset number label followed by the number
                stringValueOfAssetNo = assetNoText.getResources().getString(R.string.asset_NO_tip)+":"+itemAssetNo;
        }
        // Example: a tip string "No." and assetNo "A001" give "No.:A001"; with a null item or
        // number the view reads "No.:null", since Java string concatenation prints null as the
        // word null.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text has the same
            // contents as the shown text, so a pass with an unchanged item does not reset the
            // views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemAssetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, itemLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetNoText, stringValueOfAssetNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardsNoText, itemCardsNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.normModelText, itemNormModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetValueText, itemAssetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyDateText, itemBuyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useDeptText, itemUseDept);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.useUserText, itemUseUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assetStatusText, itemAssetStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is handled; a value of another type under that id fails the cast with
        // ClassCastException, and any other id returns false so the caller knows the variable does
        // not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((AssetDetailCardResponse.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero observable fields, so there is never a field change to
        // react to.
        return false;
    }
}
