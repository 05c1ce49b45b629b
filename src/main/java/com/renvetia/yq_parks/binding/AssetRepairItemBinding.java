/*
 * Shows one asset repair record: the asset name, apply date and service price go into three text
 * views, with the date and price behind labels from string resources. setListBean stores the bean,
 * sets bit 0x1 and requests a rebind. executeBindings then takes and clears the bits under the
 * instance lock, builds the texts and sets them. The private constructor maps five slots from the
 * root, clears view tags and calls invalidateAll, so the first bind is queued.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.asset.AssetRepairListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 维修详情条目
 */
public class AssetRepairItemBinding extends RepairListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the view with id itemcontent_wrap slot 4 of the mapped array; slots 0 to 3 are
        // found by tag and read by the constructor.
        sViewsWithIds.put(R.id.itemcontent_wrap, 4);
    }
    @NonNull
    private final TextView nameView;

    @NonNull
    private final TextView dateView;

    @NonNull
    private final TextView costView;

    /**
     * Bit 0x1 marks a new bean and 0x2 a full rebind; the start value -1 has every bit set, so
     * hasPendingBindings reports true from the start.
     */
    private long dirtyFlags = -1;
    public AssetRepairItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListBean(@Nullable AssetRepairListResponse.ListBean listBean) {

        this.listBean = listBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String servicePrice = null;
        java.lang.String applyDate = null;
        java.lang.String assetName = null;
        java.lang.String textApplyDate = null;
        java.lang.String textServicePrice = null;
        cn.renvetia.model.protocol.asset.AssetRepairListResponse.ListBean listBean = this.listBean;

        if ((dirtyFlags & 0x3L) != 0) {



                if (listBean != null) {
                    // read listBean.assetName
                    assetName = listBean.getAssetName();
                    // read listBean.applyDate
                    applyDate = listBean.getApplyDate();
                    // read listBean.servicePrice
                    servicePrice = listBean.getServicePrice();
                }


                // A null field still yields text, because Java concatenation writes null as
                // "null". A bean with servicePrice "120" and no applyDate gives the cost label + "
                // : 120¥" and the date label + " : null".
                textApplyDate = dateView.getResources().getString(R.string.asset_repair_date)
                    + " : " + applyDate;
                // the currency sign follows the amount
                textServicePrice = costView.getResources().getString(R.string.asset_repair_cost)
                    + " : " + servicePrice + "¥";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, assetName);
            TextViewBindingAdapter.setText(this.dateView, textApplyDate);
            TextViewBindingAdapter.setText(this.costView, textServicePrice);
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
            // Assigns rather than ORs, which is enough because executeBindings acts on either of
            // the bits in 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private AssetRepairItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false; slot 0 is the root RelativeLayout and slot 4 the container.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[4]
                );
        this.containerLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[2];
        this.dateView.setTag(null);
        this.costView = (android.widget.TextView) bindings[3];
        this.costView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value of another type for
        // BR.item fails the cast.
        if (BR.item == variableId) {
            setListBean((AssetRepairListResponse.ListBean) variable);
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
