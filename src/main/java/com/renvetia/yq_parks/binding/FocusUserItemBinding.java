/*
 * Binds a followed-user row: the name text shows the user's focusUserName, and an image view found
 * by id is handed to the base class without any data. setFocusUser stores the user, sets dirty bit
 * 0x1, notifies BR.focusUser and asks for a rebind. executeBindings clears the flags under the
 * lock and writes the name whenever bit 0x1 or the invalidateAll bit 0x2 is set.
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

import cn.renvetia.model.protocol.business.InvestProMainPageResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class FocusUserItemBinding extends FocusUserBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image is located by its resource id into slot 2. The root in slot 0 and the name
        // text in slot 1 are found by layout tag, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.img, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set. The constructor's invalidateAll turns this into 0x2, so the first
     * pass always writes the name view.
     */
    private long mDirtyFlags = -1L;

    public FocusUserItemBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds));
    }

    private FocusUserItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The image from slot 2 and the name text from slot 1 are passed to the base class, which
        // keeps them as fields.
        super(_bindingComponent, _root, 0, (ImageView) _bindings[2], (TextView) _bindings[1]);
        this.rootLayout = (LinearLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void setFocusUser(@Nullable InvestProMainPageResponse.FocusUserListBean focusUser) {
        this.focusUser = focusUser;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.focusUser);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset in one locked step, so a setFocusUser arriving
            // mid-pass leaves its bit set and gets a pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String focusUserFocusUserName = null;
        cn.renvetia.model.protocol.business.InvestProMainPageResponse.FocusUserListBean focusUser = this.focusUser;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null user leaves the name null, so the text view is emptied instead of keeping a
            // previous user's name.
            if (focusUser != null) {
                // read focusUser.focusUserName
                focusUserFocusUserName = focusUser.getFocusUserName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, focusUserFocusUserName);
        }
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.focusUser is accepted. Any other id returns false, and a wrong value class fails
        // at the cast.
        if (BR.focusUser == variableId) {
            setFocusUser((InvestProMainPageResponse.FocusUserListBean) variable);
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
