/*
 * Binds one repair-list row, copying a repair bean into seven views in a single pass. setItem
 * stores the bean and requests a rebind. executeBindings swaps the dirty flags to zero under the
 * lock and reads the user, content, finish time, evaluation, address and status. It gets the
 * status colour and icon from RepairListAdapter and hides the address view when
 * StringUtils.isEmpty reports the address empty. The container, detail list and last-line layout
 * go to PropertyRepairBaseBinding and receive no data here.
 */
package com.renvetia.yq_parks.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.utils.StringUtils;

import cn.renvetia.function.property.adapter.RepairListAdapter;
import cn.renvetia.model.protocol.property.PropertyRepairResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Binds one repair-list row to a PropertyRepairResponse.ListBean. Bit 1 of mDirtyFlags marks a new
 * bean and bit 2 is set by invalidateAll(). Either bit (mask 3) rebinds every view.
 */
public class PropertyRepairItemBinding extends PropertyRepairBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 8 to 10 are found by view id and are handed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.last_line_layout, 9);
        sViewsWithIds.put(R.id.detail_list, 10);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView iconImage;
    @NonNull
    private final TextView statusText;
    @NonNull
    private final TextView finishTimeText;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView evaluateText;
    private long mDirtyFlags;

    public PropertyRepairItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the eleven slots, 0 to 7 hold the root and seven tagged views, and 8 to 10 hold the
        // id-mapped layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PropertyRepairItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 8, 10, 9, that is container, detail_list, then
        // last_line_layout. Arguments are positional, so this order must follow the base
        // constructor's parameters.
        super(bindingComponent, root, 0, (LinearLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[9]
        );
        // Overwritten by invalidateAll() at the end of this constructor, which leaves only bit 2 set.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is held in a field.
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.finishTimeText = (TextView) bindings[3];
        this.finishTimeText.setTag(null);
        this.userNameText = (TextView) bindings[4];
        this.userNameText.setTag(null);
        this.contentText = (TextView) bindings[5];
        this.contentText.setTag(null);
        this.addressText = (TextView) bindings[6];
        this.addressText.setTag(null);
        this.evaluateText = (TextView) bindings[7];
        this.evaluateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable PropertyRepairResponse.ListBean ListBean) {
        // The bean is stored before bit 1 is raised, so an executeBindings() pass that sees the flag also sees
        // this bean.
        this.listBean = ListBean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a setItem that lands during this pass raises a fresh
            // bit, and hasPendingBindings then reports that another pass is due.
            this.mDirtyFlags = 0L;
        }
        PropertyRepairResponse.ListBean data = this.listBean;
        long bindingData = dirtyFlags & 3L;
        String userName = null;
        String data1 = null;
        String finaTime = null;
        String evaluate = null;
        String content = null;
        String status = null;
        // This holds the address view's visibility, either View.GONE or View.VISIBLE. The initial
        // 0 is never applied, because the only write to the view happens under the same condition
        // that reassigns it.
        int GONE = 0;
        int statusColor = 0;
        Drawable image = null;
        if (bindingData != 0L) {
            // With a null bean all six strings stay null, and each text view receives null text.
            if (data != null) {
                userName = data.getUSERNAME();
                content = data.getCONTENT();
                finaTime = data.getFINATIME();
                evaluate = data.getEVALUATE();
                data1 = data.getADDRESS();
                status = data.getSTATUS();
            }
            boolean isEmpty = StringUtils.isEmpty(data1);
            // These calls receive status even when the bean is null, so in that case they are
            // passed null.
            statusColor = RepairListAdapter.getStatusColor(status);
            image = RepairListAdapter.getStatusDrawable(status);
            if (bindingData != 0L) {
                dirtyFlags |= isEmpty ? 8L : 4L;
            }
            // For example, an address of "" gives View.GONE and "Block 3" gives View.VISIBLE, as
            // judged by StringUtils.isEmpty.
            GONE = isEmpty ? View.GONE : View.VISIBLE;
        }
        // This is the same test as bindingData, so views are written only in a pass that computed
        // the values above.
        if ((dirtyFlags & 3L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconImage, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, status);
            // setTextColor treats the int as a colour value, so getStatusColor has to return a
            // colour, not a resource id.
            this.statusText.setTextColor(statusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishTimeText, finaTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, userName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, data1);
            // Visibility is set after the text, so a hidden address view still holds its latest
            // text.
            this.addressText.setVisibility(GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evaluateText, evaluate);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings(), and again after any setter call.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 2 alone. (dirtyFlags & 3) is then 2, so the next executeBindings()
            // binds every view even with no bean set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Only BR.item is accepted. Any other id returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PropertyRepairResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The constructor passes a local field count of 0, so no observable is registered and there is
     * nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
