/*
 * Binds one IndustryTradeMarkVO to a row whose root LinearLayout and single TextView come from a
 * two-slot array built by mapBindings. setTradeMark stores the value in mTradeMark, ORs bit 0x1
 * into mDirtyFlags and requests a rebind; invalidateAll replaces the flags with 0x2.
 * executeBindings takes and clears the flags under the object lock and, when either bit is set,
 * writes the trademark name into nameText. The trademark is reached through the BR.item id, both
 * in setVariable and in the change notification.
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

import cn.renvetia.model.entity.industry.IndustryTradeMarkVO;

import com.renvetia.yq_parks.BR;

/**
 * One trademark of an enterprise: its name.
 */
public class YqIndustryTrademarkListItemBindingImpl extends TradeMarkBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The initial -1 is replaced by the constructor's invalidateAll before any pass reads it.
     */
    private long mDirtyFlags = -1L;

    public YqIndustryTrademarkListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 is the root LinearLayout, slot 1 the name TextView; no id-only views are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private YqIndustryTrademarkListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on both views after they are stored, and setRootTag then links this
        // binding to the root.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops a pending 0x1, yet 0x2 still satisfies the 0x3 mask, so the name
            // is rebound.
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
    public void setTradeMark(@Nullable IndustryTradeMarkVO value) {
        this.mTradeMark = value;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses to read and clear, so a set
            // during a pass is caught by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The BR.item id routes to setTradeMark; any other id returns false.
        if (BR.item == variableId) {
            setTradeMark((IndustryTradeMarkVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields passed to the superclass, there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IndustryTradeMarkVO tradeMark = this.mTradeMark;
        String trademarkName = null;
        // Example: after setTradeMark the flags are 0x1, 0x1 & 0x3 is nonzero and the name is
        // read; a null trademark leaves the text null.
        if ((dirtyFlags & 0x3L) != 0 && tradeMark != null) {
            trademarkName = tradeMark.getTRADEMARK_NAME();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, trademarkName);
        }
    }
}
