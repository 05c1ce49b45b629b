/*
 * Binds one property repair entry. setRepairItem stores a YqwyPropertyRepairResponse.ListBean,
 * marks bit 0x1 and requests a rebind, and executeBindings reads user name, content, finish time,
 * evaluation, address and status from it. The status drives three outputs through
 * PropertyRepairAdapter: the text, its color and the icon drawable. The address view is set to
 * GONE when StringUtils.isEmpty reports the address empty. The container, detail list and last
 * line layout are found by ID and given to PropertyRepairItemBinding2, while the eight tagged
 * views stay private here.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.utils.StringUtils;

import cn.renvetia.function.yqwy.adapter.PropertyRepairAdapter;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyRepairItemBinding3 extends PropertyRepairItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.last_line_layout, 9);
        sViewsWithIds.put(R.id.detail_list, 10);
    }
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.ImageView statusIcon;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView finishTimeText;
    @NonNull
    private final android.widget.TextView usernameText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView evaluateText;

    public PropertyRepairItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root container at 0, seven tagged child views at 1 to 7, and the three
        // ID-mapped layouts at 8 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PropertyRepairItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameter order is container, detail list, then last line, so slot 10 is
        // passed before slot 9.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.finishTimeText = (android.widget.TextView) bindings[3];
        this.finishTimeText.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[4];
        this.usernameText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[5];
        this.contentText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[6];
        this.addressText.setTag(null);
        this.evaluateText = (android.widget.TextView) bindings[7];
        this.evaluateText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x2 forces every view to be rewritten on the next pass, even when no item has been
            // set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setRepairItem(@Nullable cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairResponse.ListBean RepairItem) {
        // Notification uses BR.item, the layout variable id that setVariable maps back to this
        // setter.
        this.repairItem = RepairItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy lets the bit tests below run without the lock. Clearing the field here
            // means changes made during binding schedule a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairResponse.ListBean repairItem = this.repairItem;
        java.lang.String repairItemEVALUATE = null;
        java.lang.String addressString = null;
        java.lang.String userName = null;
        boolean stringUtilsIsEmptyRepairItemADDRESS = false;
        int statusTextColor = 0;
        java.lang.String repairItemSTATUS = null;
        int addressTextVISIBLEGONE = 0;
        android.graphics.drawable.Drawable statusIconClsstatusDrawable = null;
        java.lang.String repairItemFINATIME = null;
        java.lang.String taskContentName = null;

        // Mask 0x3: either a new item (0x1) or a full invalidate (0x2) recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every read value stays null, yet the status helpers below are still
            // called, with a null status.
            if (repairItem != null) {
                // read repairItem.USERNAME
                userName = repairItem.getUSERNAME();
                // read repairItem.CONTENT
                taskContentName = repairItem.getCONTENT();
                // read repairItem.FINATIME
                repairItemFINATIME = repairItem.getFINATIME();
                // read repairItem.EVALUATE
                repairItemEVALUATE = repairItem.getEVALUATE();
                // read repairItem.ADDRESS
                addressString = repairItem.getADDRESS();
                // read repairItem.STATUS
                repairItemSTATUS = repairItem.getSTATUS();
            }


            // read StringUtils.isEmpty(repairItem.ADDRESS)
            stringUtilsIsEmptyRepairItemADDRESS = StringUtils.isEmpty(addressString);
            // read PropertyRepairAdapter.getStatusColor(repairItem.STATUS)
            statusTextColor = PropertyRepairAdapter.getStatusColor(repairItemSTATUS);
            // read PropertyRepairAdapter.getStatusDrawable(repairItem.STATUS)
            statusIconClsstatusDrawable = PropertyRepairAdapter.getStatusDrawable(repairItemSTATUS);
        if((dirtyFlags & 0x3L) != 0) {
            if(stringUtilsIsEmptyRepairItemADDRESS) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // hide the address line when it is empty
        addressTextVISIBLEGONE = stringUtilsIsEmptyRepairItemADDRESS ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The status feeds three setters: drawable, text and color. setTextColor treats the
            // int from getStatusColor as an ARGB color value, not a resource id, so a value of 0
            // would make the text fully transparent.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, statusIconClsstatusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, repairItemSTATUS);
            this.statusText.setTextColor(statusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishTimeText, repairItemFINATIME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, taskContentName);
            // The text is set even when the address is empty; the visibility call that follows is
            // what hides the line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressString);
            this.addressText.setVisibility(addressTextVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluateText, repairItemEVALUATE);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false without touching the binding.
        if (BR.item == variableId) {
            setRepairItem((cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }
}
