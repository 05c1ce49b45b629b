/*
 * Binds one IndustryPayVO.ListDatasBean to a row showing a type label, a total, three values and
 * three fixed captions read from string resources. setPayItem stores the item and ORs bit 0x1 into
 * the dirty flags, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags
 * under the same lock before writing. Item text is rewritten when either bit is set, but the
 * captions only on bit 0x2, so they are set on the first pass and after invalidateAll, not on
 * every item change.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.industry.IndustryPayVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PayListItemBinding extends IndustryPayBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only item_view_total, slot 10, is found by id; slots 0 to 9 come from binding tags.
        sViewsWithIds.put(R.id.item_view_total, 10);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;

    public PayListItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eleven slots: two LinearLayouts at 0 and 1, the type and the total at 2 and 3, captions
        // at 4, 6 and 8 alternating with values at 5, 7 and 9, and the total container at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void setPayItem(@Nullable IndustryPayVO.ListDatasBean payItem) {
        this.payItem = payItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under BR.item, the same id that setVariable accepts for this item.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String strTotal = null;
        java.lang.String strData1 = null;
        cn.renvetia.model.entity.industry.IndustryPayVO.ListDatasBean payItem = this.payItem;
        java.lang.String strThrid = null;
        java.lang.String strType = null;
        java.lang.String strData2 = null;

        // Recompute when setPayItem (0x1) or invalidateAll (0x2) has run since the last pass.
        if ((dirtyFlagsLocal & 0x3L) != 0) {

                // With a null item every string stays null.
                if (payItem != null) {
                    // read payItem.data_total
                    strTotal = payItem.getDataTotal();
                    // read payItem.data_three
                    strThrid = payItem.getDataThree();
                    // read payItem.data_one
                    strData1 = payItem.getDataOne();
                    // read payItem.data_two
                    strData2 = payItem.getDataTwo();
                    // read payItem.data_type
                    strType = payItem.getDataType();
                }

            // read ((payItem.data_type) + (" : "))
            strType = ((strType) + (" : "));
        }
        // Captions depend on no data, so they are set only on bit 0x2; after setPayItem alone the
        // flags are 0x1, 0x1 & 0x2 is 0, and this block is skipped.
        if ((dirtyFlagsLocal & 0x2L) != 0) {
            // fixed labels from string resources
            TextViewBindingAdapter.setText(this.firstView, this.firstView.getResources().getString(R.string.industry_bill_two));
            TextViewBindingAdapter.setText(this.secondView, this.secondView.getResources().getString(R.string.industry_bill_three));
            TextViewBindingAdapter.setText(this.thirdView, this.thirdView.getResources().getString(R.string.industry_bill_one));
        }
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            // The type text always ends with " : " because the suffix is appended after the null
            // check: data_type "Rent" gives "Rent : ", and a null item or a null type gives "null
            // : ".
            TextViewBindingAdapter.setText(this.mboundView2, strType);
            TextViewBindingAdapter.setText(this.mboundView3, strTotal);
            TextViewBindingAdapter.setText(this.mboundView5, strData1);
            TextViewBindingAdapter.setText(this.mboundView7, strData2);
            TextViewBindingAdapter.setText(this.mboundView9, strThrid);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private PayListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields get slots 4, 6 and 8 as firstView, secondView and thirdView, and slot 10
        // as the total container.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.firstView.setTag(null);
        this.secondView.setTag(null);
        this.thirdView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes both the captions and the item text.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; the value must be an IndustryPayVO.ListDatasBean or the cast
        // throws ClassCastException.
        if (BR.item == variableId) {
            setPayItem((IndustryPayVO.ListDatasBean) variable);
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
