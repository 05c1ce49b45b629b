/*
 * Fills a card for one unrented property entry with four texts. The first is a fixed caption from
 * the property_client_name string. The others are ZWC11 in clientText, ZFO05 behind four tabs in
 * contentText, and ZFO04 in rentText. setListBean, or setVariable with BR.listBean, stores the
 * entry, marks it dirty and requests a rebind. executeBindings reads the entry, builds the content
 * line and writes the texts. The caption depends only on the invalidate-all bit, so it is set on
 * the first pass and after each invalidateAll, not when only the entry changes.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyUnRentItemBindingImpl extends PropertyUnRentItemBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView clientText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView rentText;

    public PropertyUnRentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: 0 is the CardView root, and 1 to 4 are the caption, client,
        // content and rent text views in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PropertyUnRentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.cardView.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.clientText = (android.widget.TextView) bindings[2];
        this.clientText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[3];
        this.contentText.setTag(null);
        this.rentText = (android.widget.TextView) bindings[4];
        this.rentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the invalidate-all bit; it alone drives the caption, while 0x3 drives the
            // entry texts.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setListBean(@Nullable cn.renvetia.model.protocol.property.PropertyUnRentListResponse.ListBean ListBean) {
        this.listBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses BR.item, while setVariable accepts BR.listBean, so the two ids
        // differ here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listBeanZFO04 = null;
        java.lang.String listBeanZFO05 = null;
        java.lang.String listBeanZWC11 = null;
        cn.renvetia.model.protocol.property.PropertyUnRentListResponse.ListBean listBean = this.listBean;
        java.lang.String contentValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves all three fields null; the client and rent texts then go
                // empty.
                if (listBean != null) {
                    // read listBean.ZFO04
                    listBeanZFO04 = listBean.getZFO04();
                    // read listBean.ZFO05
                    listBeanZFO05 = listBean.getZFO05();
                    // read listBean.ZWC11
                    listBeanZWC11 = listBean.getZWC11();
                }


                // read "\t\t\t\t" + listBean.ZFO05
                contentValue = ("\t\t\t\t") + (listBeanZFO05);
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // This write is gated on 0x2 alone because the caption comes from a resource and does
            // not depend on the entry.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleText.getResources().getString(R.string.property_client_name));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientText, listBeanZWC11);
            // Example: a ZFO05 of "abc" yields four tab characters followed by abc. A null ZFO05,
            // whether from the field or from a null entry, yields the tabs followed by the text
            // null, because Java string concatenation renders null that way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rentText, listBeanZFO04);
        }
    }

    // Dirty flag value
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBean
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.listBean is accepted; other ids return false.
        if (BR.listBean == variableId) {
            setListBean((cn.renvetia.model.protocol.property.PropertyUnRentListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always reports no change.
        return false;
    }
}
