/*
 * Binds one business contact: five TextViews get the contact's name, position, email, company and
 * phone. setContact or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears the bits under the instance lock and copies the five
 * values straight into the views, with no formatting. A null contact leaves all five values null.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.business.BusinessContactVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BusinessContactBindingImpl extends BusinessContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The head icon is the only view found by id, placed at slot 6.
        sViewsWithIds.put(R.id.head_icon, 6);
    }
    // views
    @NonNull
    private final TextView contactPositionText;
    @NonNull
    private final TextView contactEmailText;
    @NonNull
    private final TextView contactCompanyText;
    // dirty flags
    private long mDirtyFlags = -1L;

    public BusinessContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the LinearLayout root at 0, five text views at 1 to 5, and the head icon at
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BusinessContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the icon, the name view at 1, the root at 0 and the phone view at 3, in
        // that order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.contactNameText.setTag(null);
        this.rootLayout.setTag(null);
        // Position, email and company views are held only here, because the parent class has no
        // fields for them.
        this.contactPositionText = (TextView) bindings[2];
        this.contactPositionText.setTag(null);
        this.contactEmailText = (TextView) bindings[4];
        this.contactEmailText.setTag(null);
        this.contactCompanyText = (TextView) bindings[5];
        this.contactCompanyText.setTag(null);
        this.contactPhoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier value, including -1L, and still passes the 0x3 test.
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

    @Override
    public void setContact(@Nullable BusinessContactVO Contact) {
        this.contact = Contact;
        synchronized(this) {
            // ORing keeps a pending 0x2 bit until the next binding pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing together under the lock means a setter that runs during binding
            // sets its bit again instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.entity.business.BusinessContactVO contact = this.contact;
        java.lang.String contactPhone = null;
        java.lang.String contactName = null;
        java.lang.String contactEmail = null;
        java.lang.String contactPosition = null;
        java.lang.String contactCompany = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All five getters are read only when the contact is non-null; otherwise each text
                // is bound to null.
                if (contact != null) {
                    // read contact.contactPhone
                    contactPhone = contact.getContactPhone();
                    // read contact.contactName
                    contactName = contact.getContactName();
                    // read contact.contactEmail
                    contactEmail = contact.getContactEmail();
                    // read contact.contactPosition
                    contactPosition = contact.getContactPosition();
                    // read contact.contactCompany
                    contactCompany = contact.getContactCompany();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText from the binding adapters skips the write when the new text matches what the
            // view already shows.
            TextViewBindingAdapter.setText(this.contactNameText, contactName);
            TextViewBindingAdapter.setText(this.contactPositionText, contactPosition);
            TextViewBindingAdapter.setText(this.contactEmailText, contactEmail);
            TextViewBindingAdapter.setText(this.contactCompanyText, contactCompany);
            TextViewBindingAdapter.setText(this.contactPhoneText, contactPhone);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException if the object passed under BR.item is not a
            // BusinessContactVO.
            setContact((BusinessContactVO) variable);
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
