/*
 * Binding for one receivable chart row that writes a ChartsListBean's month and amount into two
 * TextViews under a LinearLayout root. setChartItem, reached from setVariable under BR.item,
 * stores the bean and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads and
 * clears the bits under the lock and rewrites both texts when either bit is set.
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

import cn.renvetia.model.protocol.yqwy.YqwyReceivableResponse;

import com.renvetia.yq_parks.BR;

/**
 * One month of the receivable chart list: the month and its amount.
 */
public class YqWyglReceivableItemBindingImpl extends YqwyReceivableItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public YqWyglReceivableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots come from binding tags: 0 root, 1 month, 2 amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private YqWyglReceivableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the superclass, which exposes them as monthText and amountText. The
        // root is kept in this class.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthText.setTag(null);
        this.amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces a pending 0x1, and 0x2 alone passes the 0x3 mask.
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
    public void setChartItem(@Nullable YqwyReceivableResponse.DetailBean.ChartsListBean value) {
        this.chartItem = value;
        synchronized (this) {
            // The bit is set under the lock so a concurrent executeBindings cannot clear it before
            // reading it.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.item, the same id setVariable routes to this setter.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value that is not a ChartsListBean fails the cast, while null is accepted.
            setChartItem((YqwyReceivableResponse.DetailBean.ChartsListBean) variable);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a concurrent setter's bit is either seen
            // now or kept for the next pass.
            mDirtyFlags = 0;
        }
        YqwyReceivableResponse.DetailBean.ChartsListBean chartItem = this.chartItem;
        String month = null;
        String amount = null;
        // Mask 0x3 matches a new bean or a full rebind. With a null bean both strings stay null
        // and the views are still written, which blanks them.
        if ((dirtyFlags & 0x3L) != 0 && chartItem != null) {
            month = chartItem.getMonth();
            amount = chartItem.getAmount();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.monthText, month);
            TextViewBindingAdapter.setText(this.amountText, amount);
        }
    }
}
