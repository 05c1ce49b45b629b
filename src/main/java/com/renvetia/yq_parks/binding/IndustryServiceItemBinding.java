/*
 * Binds an industry-service list item to four views held by the superclass: a status text, a
 * labelled apply-time text, a title text and the item's layout. setServiceInfo stores the item
 * under BR.item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2
 * instead. executeBindings snapshots and clears the bits and reads the item's fields. It builds
 * the time line from a string resource plus the creation time, and hides the status text when the
 * status value is empty.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryServiceItemBinding extends com.renvetia.yq_parks.binding.IndustryServiceInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public IndustryServiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots. They are handed to the superclass in the order 2, 3, 1, 0 to match its
        // constructor's parameter order, not slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IndustryServiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.nameText.setTag(null);
        this.typeText.setTag(null);
        this.priceText.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 bit, which does no harm because 0x2 alone already
                // passes the 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. The cast is unchecked, so a value of another type under that
        // id throws ClassCastException, while null is stored as is.
        if (BR.item == variableId) {
            setServiceInfo((cn.renvetia.model.protocol.industry.IndustryServiceInfoResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setServiceInfo(@Nullable cn.renvetia.model.protocol.industry.IndustryServiceInfoResponse.ListBean ServiceInfo) {
        this.mServiceInfo = ServiceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about BR.item before the views change; the rebind itself is only
        // scheduled here.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String serviceInfoCREATEJAVALANGSTRING = null;
        java.lang.String typeTextAndroidStringValue = null;
        int layoutVISIBLE = 0;
        cn.renvetia.model.protocol.industry.IndustryServiceInfoResponse.ListBean serviceInfo = mServiceInfo;
        java.lang.String serviceInfoSPTITLE = null;
        java.lang.String typeTextAndroidStringValueServiceInfoCREATETIMEJavaLangString = null;
        java.lang.String serviceInfoFLOWSTATUSVALJavaLangString = null;
        java.lang.String serviceInfoCREATETIMEJavaLangString = null;

        // Example: a label resource L and CREATE_TIME T produce the time text "L : T", and the
        // title text shows SP_TITLE with no label.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three fields stay null, and the concatenation below then
                // yields the label followed by " : null".
                if (serviceInfo != null) {
                    // read serviceInfo.CREATE_TIME
                    serviceInfoCREATEJAVALANGSTRING = serviceInfo.getCREATE_TIME();
                    // read serviceInfo.SP_TITLE
                    serviceInfoSPTITLE = serviceInfo.getSP_TITLE();
                    // read serviceInfo.FLOW_STATUS_VAL
                    serviceInfoFLOWSTATUSVALJavaLangString = serviceInfo.getFLOW_STATUS_VAL();
                }


                // read typeText.getResources().getString(R.string.industry_apply_time)
                typeTextAndroidStringValue = typeText.getResources().getString(R.string.industry_apply_time);


                // read typeText.getResources().getString(R.string.industry_apply_time) + " : "
                typeTextAndroidStringValueServiceInfoCREATETIMEJavaLangString = typeTextAndroidStringValue + " : ";
                // read (typeText.getResources().getString(R.string.industry_apply_time) + " : ") + (serviceInfo.CREATE_TIME)
                serviceInfoCREATETIMEJavaLangString = typeTextAndroidStringValueServiceInfoCREATETIMEJavaLangString + (serviceInfoCREATEJAVALANGSTRING);

                // True when StringUtils.isEmpty judges the status value empty; it alone decides
                // the status text's visibility.
                boolean javaLangStringNullserviceInfoFLOWSTATUSVALJavaLangString = false;
                // read StringUtils.isEmpty(serviceInfo.FLOW_STATUS_VAL)
                javaLangStringNullserviceInfoFLOWSTATUSVALJavaLangString = app.ui.utils.StringUtils.isEmpty(serviceInfoFLOWSTATUSVALJavaLangString);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringNullserviceInfoFLOWSTATUSVALJavaLangString) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read StringUtils.isEmpty(serviceInfo.FLOW_STATUS_VAL) ? View.GONE : View.VISIBLE
                layoutVISIBLE = (javaLangStringNullserviceInfoFLOWSTATUSVALJavaLangString) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility computed above lands on nameText: GONE when the status is empty and
            // VISIBLE otherwise. The layout view itself is not touched.
            this.nameText.setVisibility(layoutVISIBLE);
            // The status value is still written even when the view is hidden, so it is current
            // once a later pass shows it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, serviceInfoFLOWSTATUSVALJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, serviceInfoCREATETIMEJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, serviceInfoSPTITLE);
        }
    }
}
