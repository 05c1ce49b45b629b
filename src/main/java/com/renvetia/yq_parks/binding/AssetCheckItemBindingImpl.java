/*
 * Fills one asset-check row: the root linear layout holds four text views showing the entry's
 * asset name and its labelled repair date, repair cost and test result. setItem stores the entry,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later takes and clears the bits under the object lock and, if either bit of mask 0x3 is set,
 * rebuilds all four strings from the entry and writes them to the views. The dirty flags are the
 * only state that the setters and the binding pass share.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetCheckListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetCheckItemBindingImpl extends AssetCheckItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView dateText;
    @NonNull
    private final TextView costText;
    @NonNull
    private final TextView resultText;
    /**
     * Starts with every bit set. The constructor's invalidateAll call replaces this with 0x2, so
     * the first binding pass writes all four views even before any entry is set.
     */
    private long mDirtyFlags = -1L;

    public AssetCheckItemBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // Five slots are mapped: slot 0 is the root layout and slots 1 to 4 are the name, date,
        // cost and result text views. With no id table, each of them is found by its layout tag.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }

    private AssetCheckItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0, (LinearLayout) _bindings[0]);
        this.rootLayout.setTag(null);
        this.nameText = (TextView) _bindings[1];
        this.nameText.setTag(null);
        this.dateText = (TextView) _bindings[2];
        this.dateText.setTag(null);
        this.costText = (TextView) _bindings[3];
        this.costText.setTag(null);
        this.resultText = (TextView) _bindings[4];
        this.resultText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable AssetCheckListResponse.ListBean item) {
        this.item = item;
        // The flag update is locked because executeBindings reads and resets the same field under
        // the same lock. The views are not touched here; they change on the next binding pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero inside the lock means that a setItem arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateTextText = null;
        java.lang.String costTextText = null;
        java.lang.String nameTextText = null;
        java.lang.String resultTextText = null;
        cn.renvetia.model.protocol.asset.AssetCheckListResponse.ListBean item = this.item;
        java.lang.String applyDate = null;
        java.lang.String testPrice = null;
        java.lang.String testResult = null;

        // Each labelled text is the resource string, then " : ", then the value, and the cost text
        // also gets "¥" after the price. A test price of "120" therefore shows as the cost label
        // followed by " : 120¥".
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null entry all four values stay null. Java string concatenation then puts the
            // literal text "null" after each label, while the name view receives null itself.
            if (item != null) {
                // read item.assetName
                nameTextText = item.getAssetName();
                // read item.testPrice
                testPrice = item.getTestPrice();
                // read item.testResult
                testResult = item.getTestResult();
                // read item.applyDate
                applyDate = item.getApplyDate();
            }
            // read (costText.getResources().getString(R.string.asset_repair_cost)) + (" : ")
            costTextText = (costText.getResources().getString(R.string.asset_repair_cost)) + (" : ");
            // read ((costText.getResources().getString(R.string.asset_repair_cost)) + (" : ")) + (testPrice)
            costTextText = costTextText + testPrice;
            // read (resultText.getResources().getString(R.string.asset_test_result)) + (" : ")
            resultTextText = (resultText.getResources().getString(R.string.asset_test_result)) + (" : ");
            // read ((resultText.getResources().getString(R.string.asset_test_result)) + (" : ")) + (testResult)
            resultTextText = resultTextText + testResult;
            // read (dateText.getResources().getString(R.string.asset_repair_date)) + (" : ")
            dateTextText = (dateText.getResources().getString(R.string.asset_repair_date)) + (" : ");
            // read ((dateText.getResources().getString(R.string.asset_repair_date)) + (" : ")) + (applyDate)
            dateTextText = dateTextText + applyDate;
            // read ((costText.getResources().getString(R.string.asset_repair_cost)) + (" : ") + (testPrice)) + ("¥")
            costTextText = costTextText + ("¥");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.costText, costTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, resultTextText);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // The flag is assigned rather than ORed, but 0x1 and 0x2 both fall inside mask 0x3, so
            // the next pass still rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Only BR.item is accepted, and any other id returns false. A value of the wrong class
            // fails at the cast.
            setItem((AssetCheckListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers no observable fields (count 0), so there is never a field
        // change to react to.
        return false;
    }
}
