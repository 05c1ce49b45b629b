/*
 * Shows one plot on the park overview: area, location, owner, site name and use name from a
 * LandTheOverViewLisResponse.ListBean go into five text views. setListBean stores the bean and
 * marks bit 0x1. executeBindings takes and clears the bits under the lock, builds strings with
 * fixed prefixes and picks the owner text by whether Yemi01 is empty. The private constructor maps
 * eight slots, hands the image and text views to the superclass and queues the first bind through
 * invalidateAll.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.land.LandTheOverViewLisResponse;

import app.ui.utils.StringUtils;
import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 园区全貌中地块状态item
 */
public class LandOverviewItemBindingImpl extends LandOverviewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // iv_status_business is the only view found by id, in slot 7, and reaches the superclass
        // as its ImageView; slots 0 to 6 come from tags.
        sViewsWithIds.put(R.id.iv_status_business, 7);
    }
    @NonNull
    private final LinearLayout topLayout;

    @NonNull
    private final LinearLayout bottomLayout;

    // 0x1: listBean changed, 0x2: rebind all, 0x4/0x8: Yemi01 present/empty
    private long dirtyFlags = -1;
    public LandOverviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListBean(@Nullable LandTheOverViewLisResponse.ListBean listBean) {

        this.listBean = listBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed in one locked step, so a bean set mid-pass queues a new pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean isEmpty = false;
        String sitename = null;
        String piotLocation = null;
        String useName = null;
        String planarea = null;
        String areaText = null;
        java.lang.String textBeforelistBeanYemi01 = null;
        java.lang.String listBeanYemi01 = null;

        LandTheOverViewLisResponse.ListBean listBean = this.listBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every read stays null, so location and area still show their
                // prefixes followed by "null".
                if (listBean != null) {
                    // read listBean.site_name
                    sitename = listBean.getSite_name();
                    // read listBean.piot_location
                    piotLocation = listBean.getPiot_location();
                    // read listBean.use_name
                    useName = listBean.getUse_name();
                    // read listBean.plot_area
                    planarea = listBean.getPlot_area();
                    // read listBean.Yemi01
                    listBeanYemi01 = listBean.getYemi01();
                }


                // read ("土地位置: ") + (listBean.piot_location)
                textBeforelistBeanYemi01 = "土地位置: " + piotLocation;
                // read ("面积: ") + (listBean.plot_area)
                areaText = "面积: " + planarea;
                // The empty test runs on the raw Yemi01 value before the prefix is added below, so
                // the prefixed string never decides the branch.
                isEmpty = StringUtils.isEmpty(listBeanYemi01);
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ("所属 ") + (listBean.Yemi01)
                listBeanYemi01 = "所属 " + listBeanYemi01;
        }

        java.lang.String textApplyValueSeat = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: Yemi01 "B3" shows "所属 B3", while an empty Yemi01 shows "所属 空置" instead
                // of the prefix alone.
                if (isEmpty) {
                    // read ("所属 ") + ("空置")
                    textApplyValueSeat = "所属 " + "空置";
                }
                else {
                    // read ("所属 ") + (listBean.Yemi01)
                    textApplyValueSeat = listBeanYemi01;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Field names and shown values differ: textName gets the area, textValue the owner,
            // textUnit the location, textSummary the site name and textCount the use name.
            TextViewBindingAdapter.setText(this.textName, areaText);
            TextViewBindingAdapter.setText(this.textValue, textApplyValueSeat);
            TextViewBindingAdapter.setText(this.textUnit, textBeforelistBeanYemi01);
            TextViewBindingAdapter.setText(this.textSummary, sitename);
            TextViewBindingAdapter.setText(this.textCount, useName);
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
        // Replaces any pending bits with 0x2, which alone makes executeBindings redo all strings.
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private LandOverviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The root and the second layout, slots 0 and 1, stay in this class; the image in slot 7
        // and the text views in slots 2 to 6 go to the superclass.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.textName.setTag(null);
        this.textValue.setTag(null);
        this.textUnit.setTag(null);
        this.textSummary.setTag(null);
        this.textCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; the value must be a ListBean or the cast fails.
        if (BR.item == variableId) {
            setListBean((LandTheOverViewLisResponse.ListBean) variable);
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
