/*
 * Shows one customer-service DetailBean in a detail layout: its type name, true name, phone,
 * address and content go into five text views. setDetail stores the bean and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. executeBindings copies and clears those bits under a lock, then
 * reads the bean and writes all five texts in one batch. The recycler view and image views are
 * only located and handed to the superclass; no value is bound to them here.
 */
package com.renvetia.yq_parks.binding;

import androidx.annotation.Nullable;

import android.view.View;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class CustomerServiceDetailBindingImpl extends com.renvetia.yq_parks.binding.CustomerServiceDetailBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Six views that have ids but no binding expression are placed in slots 6 to 11 of the
        // bindings array.
        sViewsWithIds.put(R.id.type_name, 6);
        sViewsWithIds.put(R.id.status, 7);
        sViewsWithIds.put(R.id.address, 8);
        sViewsWithIds.put(R.id.true_name, 9);
        sViewsWithIds.put(R.id.phone, 10);
        sViewsWithIds.put(R.id.recycler_view_header, 11);
    }
    /**
     * Every bit set at start means hasPendingBindings is true until the first pass clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout containerLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView addressView;
    @androidx.annotation.NonNull
    private final android.widget.TextView contentView;
    @androidx.annotation.NonNull
    private final android.widget.TextView phoneView;
    @androidx.annotation.NonNull
    private final android.widget.TextView trueNameView;
    @androidx.annotation.NonNull
    private final android.widget.TextView typeNameView;

    public CustomerServiceDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots: 0 to 5 hold the container and the five bound text views, and 6 to 11 hold
        // the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CustomerServiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the id-only views go to the superclass; the container and bound text views are
        // stored in this class's own fields below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.addressView = (android.widget.TextView) bindings[2];
        this.addressView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[5];
        this.contentView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[4];
        this.phoneView.setTag(null);
        this.trueNameView = (android.widget.TextView) bindings[3];
        this.trueNameView.setTag(null);
        this.typeNameView = (android.widget.TextView) bindings[1];
        this.typeNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // Setting only 0x2 is enough, because executeBindings tests 0x3 and refreshes all
                // five texts when either bit is present.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setDetail(@androidx.annotation.Nullable cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse.DetailBean Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            // Marking the bit under the lock keeps this write from interleaving with the
            // snapshot-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and zeroing the flags together lets a setDetail during the view updates
            // schedule a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String detailAddress = null;
        java.lang.String detailPhone = null;
        java.lang.String detailContent = null;
        java.lang.String detailTrueName = null;
        java.lang.String detailTypeName = null;
        cn.renvetia.model.protocol.servicecenter.CustomerServiceDetailResponse.DetailBean detail = mDetail;

        // A null detail leaves all five strings null, so each text view receives null.
        if ((dirtyFlags & 0x3L) != 0 && detail != null) {
            detailAddress = detail.getAddress();
            detailPhone = detail.getPhone();
            detailTrueName = detail.getTrueName();
            detailTypeName = detail.getTypeName();
            detailContent = detail.getContent();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, detailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, detailContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, detailPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trueNameView, detailTrueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeNameView, detailTypeName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every id; the detail is set only through setDetail.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }
}
