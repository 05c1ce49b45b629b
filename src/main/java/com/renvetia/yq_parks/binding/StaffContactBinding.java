/*
 * Fills a staff contact row: the real name and department name go into two text views, and a photo
 * path joined to the configured server address is loaded into the avatar through ImageBindings.
 * setStaff sets bit 0, invalidateAll sets bit 1, and executeBindings takes and clears the flags
 * under the lock before loading the image and writing the texts. A check image view at slot 4 is
 * captured for the parent but not bound here.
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

import app.binding.ImageBindings;

import cn.telvobex.feep.core.protocol.AppConfig;
import cn.renvetia.model.entity.fd.FdStaffVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class StaffContactBinding extends FdStaffItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bit 0: staff changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the check icon is found by id; slots 0 to 3 are the content layout, avatar, name
        // and department text.
        sViewsWithIds.put(R.id.ivContactCheck, 4);
    }

    public StaffContactBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: content layout, avatar, name, department text and check icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setStaff(@Nullable FdStaffVO staff) {
        this.staff = staff;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Notifies under BR.item, the id setVariable maps to this setter.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // A setStaff call after this read sets its bit again for the next pass.
            this.mDirtyFlags = 0;
        }

        FdStaffVO staff = this.staff;
        String name = null;
        String photo = null;
        String deptName = null;
        // The server prefix is read from AppConfig on every bind, so a changed server address
        // applies from the next rebind.
        if ((dirtyFlags & 3) != 0) {
            if (staff != null) {
                // getRealname feeds the name text and getDeptName feeds the position text.
                name = staff.getRealname();
                photo = staff.getPhoto();
                deptName = staff.getDeptName();
            }
            // photo path is relative to the server address
            photo = AppConfig.getInstance().getServerAddress() + photo;
        }

        if ((dirtyFlags & 3) != 0L) {
            // Image loading is handed to ImageBindings.loadHeadImage with the joined address.
            ImageBindings.loadHeadImage(this.avatar, photo);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.positionText, deptName);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    private StaffContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives check icon (slot 4), avatar (1), content layout (0), name (2) and
        // department text (3).
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[3]);
        this.avatar.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.positionText.setTag(null);
        this.setRootTag(root);
        // Forces the first pass, so the avatar load and the texts run once even before a staff
        // item is set.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value that is not an FdStaffVO makes the cast throw ClassCastException.
            setStaff((FdStaffVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Staff fields are not observed; a changed photo or name appears only after setStaff is
        // called again.
        return false;
    }
}
