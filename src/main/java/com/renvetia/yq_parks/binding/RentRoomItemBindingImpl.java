/*
 * Fills one rent room card from a YqwyRentListResponse.RentRoom. setRentRoom, or setVariable with
 * BR.rentRoom, stores the room, sets a dirty bit and requests a rebind. executeBindings reads five
 * strings, joins area and unit, and asks PropertyRentRightAdapter for a drawable matching the
 * status text. It then writes these to four text views. mDirtyFlags carries the pending work
 * between those calls, always under synchronized(this).
 */
package com.renvetia.yq_parks.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.function.property.adapter.PropertyRentRightAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyRentListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Binds one YqwyRentListResponse.RentRoom to a rent room row: name, status text with its drawable,
 * customer and area. Dirty bit 2 marks a new rentRoom and bit 4 a full rebind; executeBindings() acts when
 * either is set (mask 6).
 */
public class RentRoomItemBindingImpl extends YqwyRentRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Set in the static block further down, which runs at class load, before mapBindings can read
     * it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView textRoomName;
    @NonNull
    private final TextView textStatus;
    @NonNull
    private final TextView textCustomer;
    @NonNull
    private final TextView textArea;
    private long mDirtyFlags;

    public RentRoomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array length: indexes 0 to 4 are tagged views and card_view is put at index
        // 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RentRoomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the CardView from index 5 and the root LinearLayout from index 0.
        super(bindingComponent, root, 0
                , (CardView) bindings[5]
                , (LinearLayout) bindings[0]
        );
        // Every bit set for now; invalidateAll() at the end of the constructor replaces this with the
        // full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the layout; the CardView, found by id, is
        // not touched.
        this.layout.setTag(null);
        this.textRoomName = (TextView) bindings[1];
        this.textRoomName.setTag(null);
        this.textStatus = (TextView) bindings[2];
        this.textStatus.setTag(null);
        this.textCustomer = (TextView) bindings[3];
        this.textCustomer.setTag(null);
        this.textArea = (TextView) bindings[4];
        this.textArea.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first pass, and after each setRentRoom
            // until the next one.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops the constructor's -1 and any pending bit 2, because bit 4 alone
            // already rewrites every view.
            mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setRentRoom(@Nullable YqwyRentListResponse.RentRoom rentRoom) {
        // The room is stored before bit 2 is set, so a pass that sees the bit reads this room.
        this.rentRoom = rentRoom;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.rentRoom);
        // Only schedules executeBindings; the card's views change in that pass.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setRentRoom made during the
            // pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local so every getter below uses the same room even if the field changes
        // meanwhile.
        YqwyRentListResponse.RentRoom rentRoom = this.rentRoom;

        Drawable statusDrawable = null;
        String area = null;

        String status2 = null;
        String customer = null;
        String unit = null;
        String areas = null;
        String name = null;

        // Mask 6 covers bit 2 (new room) and bit 4 (full rebind).
        if ((dirtyFlags & 6) != 0) {

                // With a null room all five strings stay null.
                if (rentRoom != null) {
                    // read rentRoom.statusDesc
                    status2 = rentRoom.getStatusDesc();
                    // read rentRoom.customer
                    customer = rentRoom.getCustomer();
                    // read rentRoom.areaUnit
                    unit = rentRoom.getAreaUnit();
                    // read rentRoom.areas
                    areas = rentRoom.getAreas();
                    // read rentRoom.roomName
                    name = rentRoom.getRoomName();
                }

                // For example, areas "120" and unit "㎡" give "120㎡"; with a null room this
                // concatenation yields "nullnull".
                area = areas + unit;
            // Called even when status2 is null; whatever it returns, null included, is set as the
            // background below.
            statusDrawable = PropertyRentRightAdapter.getStatusDrawable(status2);

        }

        if ((dirtyFlags & 6L) != 0) {
            // Both calls target textStatus: first the drawable chosen for the status, then the
            // status text itself.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textStatus, statusDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, status2);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRoomName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCustomer, customer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textArea, area);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.rentRoom is accepted, and a value of another type makes the cast throw
        // ClassCastException. Any other id returns false.
        if (BR.rentRoom == variableId) {
            setRentRoom((YqwyRentListResponse.RentRoom) variable);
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
