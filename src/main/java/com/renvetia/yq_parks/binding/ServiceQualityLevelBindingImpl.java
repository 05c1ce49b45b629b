/*
 * Binds one service-quality level entry to a row of three texts showing its level, percentage and
 * total. A colour-tip view is also found by id and passed to the superclass. setLevel stores the
 * entry under BR.item, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and copies the three string fields into
 * the texts unchanged.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceQualityLevelBindingImpl extends com.renvetia.yq_parks.binding.ServiceQualityLevelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // color_tip is mapped by id into the last slot, 4, after the root and the three tagged
        // texts.
        sViewsWithIds.put(R.id.color_tip, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView levelText;
    @NonNull
    private final android.widget.TextView percentText;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView totalsText;

    public ServiceQualityLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: slot 0 is the root, 1 the level, 2 the percent, 3 the totals and 4 the
        // colour tip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceQualityLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            );
        // The root and the three texts stay in this class because only this class writes to them.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.levelText = (android.widget.TextView) bindings[1];
        this.levelText.setTag(null);
        this.percentText = (android.widget.TextView) bindings[2];
        this.percentText.setTag(null);
        this.totalsText = (android.widget.TextView) bindings[3];
        this.totalsText.setTag(null);
        setRootTag(root);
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
        // Only BR.item is handled, with an unchecked cast. A value of another type under that id
        // throws ClassCastException, while null is stored and then passed to each text on the next
        // pass.
        if (BR.item == variableId) {
            setLevel((cn.renvetia.model.protocol.servicecenter.ServiceQualityResponse.DetailBean.LevelListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLevel(@Nullable cn.renvetia.model.protocol.servicecenter.ServiceQualityResponse.DetailBean.LevelListBean Level) {
        this.mLevel = Level;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh bit, so both causes survive until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        java.lang.String levelPercent = null;
        cn.renvetia.model.protocol.servicecenter.ServiceQualityResponse.DetailBean.LevelListBean level = mLevel;
        java.lang.String levelTotals = null;
        java.lang.String levelLevel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves all three strings null.
                if (level != null) {
                    // read level.percent
                    levelPercent = level.getPercent();
                    // read level.totals
                    levelTotals = level.getTotals();
                    // read level.level
                    levelLevel = level.getLevel();
                }
        }
        // No formatting is added: the percent and total strings appear exactly as the entry holds
        // them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, levelLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentText, levelPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalsText, levelTotals);
        }
    }
}
