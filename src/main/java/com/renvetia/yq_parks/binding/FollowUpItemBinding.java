/*
 * Shows one follow-up record in a list row. setItem stores a GaFollowUpListResponse.ListBean,
 * raises bit 0x1 and asks for a rebind, and executeBindings later copies three of its values into
 * the title, person and time TextViews. Bit 0x2 comes from invalidateAll, and either bit triggers
 * a full rewrite of all three texts. The flags are read and written under the instance lock, while
 * the views are touched only in executeBindings.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.ga.GaFollowUpListResponse;

public class FollowUpItemBinding extends FollowUpItemBindingBase {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1;
    @NonNull
    private final TextView personText;
    @NonNull
    private final TextView timeText;

    public FollowUpItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private FollowUpItemBinding(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, 0
                , (LinearLayout) objs[0]
                , (TextView) objs[1]
        );
        this.root.setTag(null);
        this.personText = (TextView) objs[2];
        this.personText.setTag(null);
        this.timeText = (TextView) objs[3];
        this.timeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a copy and clearing the field in one locked block means a setItem arriving
            // during this pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GaFollowUpListResponse.ListBean followListBean = this.item;
        String followPerson = null;
        String checkTime = null;
        String title = null;
        String temp = null;

        // Mask 0x3 covers both the item bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {

            if (followListBean != null) {
                temp = followListBean.getZCPC24();
                title = followListBean.getZCPC01_VAL();
                checkTime = followListBean.getZCPC03_VAL();
            }

            // The prefixes are added even when the item is null; Java string concatenation then
            // yields the prefix followed by the text null.
            temp = "登记时间 : " + temp;
            checkTime = "登记人员 : " + checkTime;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The value from getZCPC03_VAL goes to personText and the one from getZCPC24 goes to
            // timeText, each with its label prefix; the title gets no prefix and stays null for a
            // null item.
            TextViewBindingAdapter.setText(this.personText, checkTime);
            TextViewBindingAdapter.setText(this.timeText, temp);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setItem(@Nullable GaFollowUpListResponse.ListBean value) {
        // The field is assigned before the flag is raised so the pass scheduled below reads the
        // new item.
        this.item = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GaFollowUpListResponse.ListBean) variable);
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
