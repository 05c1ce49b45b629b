/*
 * Binds an apply-user model to a layout holding an avatar image and a user-name text view. The
 * public constructor has the data binding library collect the layout's three tagged views. The
 * private constructor hands the avatar to the superclass and keeps the root and name views itself.
 * setApplyUser stores the model and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both ask
 * for a rebind. executeBindings later takes and clears those bits under the object's lock and
 * pushes the user's image and name into the views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;

public class ApplyUserBinding extends com.renvetia.yq_parks.binding.ServiceActivityApplyUserBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 0x1 means a new model was set and 0x2 means a full refresh. Starting at
     * -1L leaves every bit set until the first pass clears them.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView userNameText;

    public ApplyUserBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the returned view array: slot 0 is the root layout, slot 1 the
        // avatar and slot 2 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ApplyUserBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing each view's tag after the lookup removes the tag that the mapping step read
        // from the layout.
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[2];
        this.userNameText.setTag(null);
        setRootTag(root);
        // Schedules the first bind; if no model has been set by then, both views receive null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.applyUser == variableId) {
            setApplyUser((cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse.DetailBean.ApplyUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApplyUser(@Nullable cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse.DetailBean.ApplyUserBean ApplyUser) {
        this.mApplyUser = ApplyUser;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh bit, so both causes survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.applyUser);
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
        cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse.DetailBean.ApplyUserBean applyUser = mApplyUser;
        java.lang.String applyUserUserName = null;
        java.lang.String applyUserUserImg = null;

        // The setter bit and the refresh bit both pass this mask, so either one rereads the model.
        // A null model leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (applyUser != null) {
                    // read applyUser.userName
                    applyUserUserName = applyUser.getUserName();
                    // read applyUser.userImg
                    applyUserUserImg = applyUser.getUserImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image value goes to the app's own loader exactly as read, including null.
            app.binding.ImageBindings.loadHeadImage(this.avatar, applyUserUserImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameText, applyUserUserName);
        }
    }
}
