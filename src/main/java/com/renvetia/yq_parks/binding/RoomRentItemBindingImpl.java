/*
 * Binds one room-rental list entry from two separate values. A RentRightItem, entered as the data
 * variable, decides whether cardView or titleView is shown and supplies the building title. A
 * RoomsBean, entered as the item variable, fills the room number, status, customer and area texts.
 * Each setter marks its own dirty bit and bit 0x4 stands for a full refresh. executeBindings tests
 * the masks 0x5 and 0x6, so a change to one value rewrites only the views that depend on it. The
 * flag word is read and cleared under the instance lock.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.function.property.PropertyRentRightFragment.RentRightItem;
import cn.renvetia.model.protocol.property.PropertyRentRightResponse;

import com.renvetia.yq_parks.BR;

/**
 * 房间租赁信息条目
 */
public class RoomRentItemBindingImpl extends PropertyRentRightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView tvRoomNo;
    @NonNull
    private final android.widget.TextView tvStatus;
    @NonNull
    private final android.widget.TextView tvCustomer;
    @NonNull
    private final android.widget.TextView tvArea;

    /**
     * Bits: 0x1 for rentInfo, 0x2 for room, 0x4 for a full refresh. The initial -1 is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RoomRentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RoomRentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 2 feed the superclass views and slots 3 to 6 the four private text views. All
        // seven are looked up by binding tag, since there is no id table.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Each bound view's tag is cleared after lookup, so the tag mapBindings relied on does not
        // stay on the view.
        this.cardView.setTag(null);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        this.tvRoomNo = (android.widget.TextView) bindings[3];
        this.tvRoomNo.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[4];
        this.tvStatus.setTag(null);
        this.tvCustomer = (android.widget.TextView) bindings[5];
        this.tvCustomer.setTag(null);
        this.tvArea = (android.widget.TextView) bindings[6];
        this.tvArea.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setRentInfo(@Nullable RentRightItem RentInfo) {
        // Setting rentInfo notifies BR.data and setting room notifies BR.item, the same ids that
        // setVariable dispatches on.
        this.rentInfo = RentInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setRoom(@Nullable PropertyRentRightResponse.ListBean.RoomsBean Room) {
        this.room = Room;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter running during this
            // pass sets its bit again and schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringUtilsBuildingAreaUnitStatus = null;
        java.lang.String roomRoomsBeanRoom = null;
        java.lang.String roomRoomsBeanAreas = null;
        java.lang.String roomRoomsBeanAreaUnit = null;
        android.graphics.drawable.Drawable propertyRentRightAdapterGetStatusDrawableRoomStatus = null;
        java.lang.String roomRoomsBeanCustomer = null;
        java.lang.String roomRoomsBeanStatus = null;
        RentRightItem rentInfo = this.rentInfo;
        int stringUtilsEqualsNonEmptyRentInfoType0ViewVISIBLEViewGONE = 0;
        java.lang.String rentInfoBuilding = null;
        int stringUtilsEqualsNonEmptyRentInfoType1ViewVISIBLEViewGONE = 0;
        java.lang.String rentInfoType = null;
        cn.renvetia.model.protocol.property.PropertyRentRightResponse.ListBean.RoomsBean room = this.room;
        boolean stringUtilsEqualsNonEmptyRentInfoType1 = false;
        boolean stringUtilsEqualsNonEmptyRentInfoType0 = false;

        // Runs when rentInfo changed or everything was invalidated (0x1 or 0x4 within mask 0x5). A
        // null rentInfo leaves building and type null, and the two type tests are still evaluated
        // on that null.
        if ((dirtyFlags & 0x5L) != 0) {
            if(rentInfo != null) {
                // read rentInfo.building
                rentInfoBuilding = rentInfo.getBuilding();
                // read rentInfo.type
                rentInfoType = rentInfo.getType();
            }


                // read rentInfo.type == "1"
                stringUtilsEqualsNonEmptyRentInfoType1 = app.ui.utils.StringUtils.equalsNonEmpty(rentInfoType, "1");
                // read rentInfo.type == "0"
                stringUtilsEqualsNonEmptyRentInfoType0 = app.ui.utils.StringUtils.equalsNonEmpty(rentInfoType, "0");
            if((dirtyFlags & 0x5L) != 0) {
                if(stringUtilsEqualsNonEmptyRentInfoType1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stringUtilsEqualsNonEmptyRentInfoType0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read rentInfo.type == "1" ? View.VISIBLE : View.GONE
                stringUtilsEqualsNonEmptyRentInfoType1ViewVISIBLEViewGONE = ((stringUtilsEqualsNonEmptyRentInfoType1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read rentInfo.type == "0" ? View.VISIBLE : View.GONE
                stringUtilsEqualsNonEmptyRentInfoType0ViewVISIBLEViewGONE = ((stringUtilsEqualsNonEmptyRentInfoType0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a room change or a full refresh (mask 0x6). Status is read once and used both
        // for the status text and for the background that
        // PropertyRentRightAdapter.getStatusDrawable returns.
        if ((dirtyFlags & 0x6L) != 0) {
            if(room != null) {
                // read room.areaUnit
                roomRoomsBeanAreaUnit = room.getAreaUnit();
                // read room.status
                roomRoomsBeanStatus = room.getStatus();
                // read room.customer
                roomRoomsBeanCustomer = room.getCustomer();
                // read room.areas
                roomRoomsBeanAreas = room.getAreas();
                // read room.room
                roomRoomsBeanRoom = room.getRoom();
            }


                // read cn.renvetia.function.property.adapter.PropertyRentRightAdapter.getStatusDrawable(room.status)
                propertyRentRightAdapterGetStatusDrawableRoomStatus = cn.renvetia.function.property.adapter.PropertyRentRightAdapter.getStatusDrawable(roomRoomsBeanStatus);
                // read (room.areas) + (room.areaUnit)
                stringUtilsBuildingAreaUnitStatus = (roomRoomsBeanAreas) + (roomRoomsBeanAreaUnit);
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility follows the type. When equalsNonEmpty matches "1", cardView is VISIBLE;
            // when it matches "0", titleView is VISIBLE; any other type leaves both GONE. For
            // example, type "1" shows cardView and hides titleView.
            this.cardView.setVisibility(stringUtilsEqualsNonEmptyRentInfoType1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, rentInfoBuilding);
            this.titleView.setVisibility(stringUtilsEqualsNonEmptyRentInfoType0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomNo, roomRoomsBeanRoom);
            // Background and label both come from the single status value read above, so they
            // always describe the same status.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvStatus, propertyRentRightAdapterGetStatusDrawableRoomStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, roomRoomsBeanStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomer, roomRoomsBeanCustomer);
            // The area text is areas followed directly by areaUnit with no separator; for example,
            // areas "120" and unit "m²" give "120m²".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, stringUtilsBuildingAreaUnitStatus);
        }
    }

    /* flag mapping
        flag 0 (0x1L): rentInfo
        flag 1 (0x2L): room
        flag 2 (0x4L): null
        flag 3 (0x8L): rentInfo.type == "0" ? View.VISIBLE : View.GONE
        flag 4 (0x10L): rentInfo.type == "0" ? View.VISIBLE : View.GONE
        flag 5 (0x20L): rentInfo.type == "1" ? View.VISIBLE : View.GONE
        flag 6 (0x40L): rentInfo.type == "1" ? View.VISIBLE : View.GONE
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.data or BR.item. The cast is unchecked, so passing another type
        // under either id throws ClassCastException.
        if (BR.data == variableId) {
            setRentInfo((RentRightItem) variable);
        }
        else if (BR.item == variableId) {
            setRoom((PropertyRentRightResponse.ListBean.RoomsBean) variable);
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
