/*
 * Data-binding class that shows a ServiceAskWrap's user name, title, content and creation time in
 * four TextViews under a LinearLayout root. setItem and setVariable store the wrap and set dirty
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the
 * lock and writes the four texts when either bit is set. The lock-guarded mDirtyFlags is the only
 * state the setters and the binding pass share.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.servicecenter.ServiceAskWrap;

import com.renvetia.yq_parks.BR;

/**
 * Head of an online question: asker, title, content and time from the ask wrap.
 */
public class YqServiceAskonlineDetailHeadItemBindingImpl extends ServiceAskBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView userNameText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView timeText;
    private long mDirtyFlags = -1L;

    public YqServiceAskonlineDetailHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled from the layout's binding tags, since no view is looked up by id:
        // 0 is the root, 1 the user name, 2 the title, 3 the content and 4 the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private YqServiceAskonlineDetailHeadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields are registered, so onFieldChange never has a change to handle.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText = (TextView) bindings[1];
        this.userNameText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        setRootTag(root);
        // The first pass runs with item still null, which writes null to all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops a pending 0x1. Bit 0x2 alone still passes
            // the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setItem(@Nullable ServiceAskWrap value) {
        this.item = value;
        synchronized (this) {
            // The bit is set under the lock so it cannot be lost between executeBindings reading
            // the flags and clearing them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value of another type fails the cast with ClassCastException, while null is
            // accepted.
            setItem((ServiceAskWrap) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and reset together under the lock. A setter arriving after this
            // point sets its bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceAskWrap item = this.item;
        String userName = null;
        String title = null;
        String content = null;
        String creatTime = null;
        // Mask 0x3 matches a new item (0x1) or a full rebind (0x2). With a null item the strings
        // stay null and the views below are still written, which blanks them.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            userName = item.getUserName();
            title = item.getTitle();
            content = item.getContent();
            creatTime = item.getCreatTime();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, userName);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.contentText, content);
            TextViewBindingAdapter.setText(this.timeText, creatTime);
        }
    }
}
