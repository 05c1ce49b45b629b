/*
 * Binds one BusinessFocusVO to a list-item view. setFocus, or setVariable with BR.focus, stores
 * the object, sets dirty bit 0x1 and asks for a rebind. executeBindings later copies the object's
 * focus date and user name into two text views. mDirtyFlags is read and written only inside a lock
 * on this binding, so setters called from any thread and the binding pass see the same bits.
 */
package com.renvetia.yq_parks.binding;

import androidx.annotation.Nullable;

import android.view.View;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BusinessFocusItemBinding extends com.renvetia.yq_parks.binding.BusinessFocusBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get fixed slots in the array that
        // mapBindings builds: img at 3 and iv_delete at 4.
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView focusDateView;

    public BusinessFocusItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BusinessFocusItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the binding tags that mapBindings used to locate each bound view.
        this.actionLayout.setTag(null);
        this.focusDateView = (android.widget.TextView) bindings[2];
        this.focusDateView.setTag(null);
        this.countText.setTag(null);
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
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed; 0x2 alone is enough for
                // executeBindings to refresh both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setFocus(@androidx.annotation.Nullable cn.renvetia.model.entity.business.BusinessFocusVO Focus) {
        this.mFocus = Focus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.focus);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A setFocus that arrives while the views
            // are being updated therefore sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.String focusFocusDate = null;
        java.lang.String focusFocusUserName = null;
        cn.renvetia.model.entity.business.BusinessFocusVO focus = mFocus;

        // Either bit 0x1 or bit 0x2 forces a refresh. With a null focus both strings stay null,
        // and null is what the two text views receive.
        if ((dirtyFlags & 0x3L) != 0 && focus != null) {
            focusFocusDate = focus.getFocusDate();
            focusFocusUserName = focus.getFocusUserName();
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusDateView, focusFocusDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, focusFocusUserName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): focus
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (BR.focus == variableId) {
            setFocus((cn.renvetia.model.entity.business.BusinessFocusVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks a bit here.
        return false;
    }
}
