/*
 * Binds one row of a service distribution list. setItem stores a
 * ServiceDistributeResponse.ListBean and sets bit 1, and executeBindings copies its totals and
 * department strings into two text views. A HistogramView found by id is passed to the superclass
 * but receives nothing from this binding. invalidateAll sets bit 2, which triggers the text writes
 * just as bit 1 does.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.servicecenter.ServiceDistributeResponse;
import cn.renvetia.support.view.histogram.HistogramView;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceDistributeItemBindingImpl extends ServiceDistributeItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final TextView tvDept;
    @NonNull
    private final TextView tvTotals;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // char_view has no binding tag, so it is looked up by id and placed at slot 3, the last of
        // the four slots.
        viewsWithIds.put(R.id.char_view, 3);
    }
    public ServiceDistributeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    @Override
    public void setItem(@Nullable ServiceDistributeResponse.ListBean item) {
        // The item is stored before the flag, so the pass that sees bit 1 reads this item.
        this.item = item;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceDistributeResponse.ListBean item = this.item;
        String variableName = null;
        String variableName1 = null;
        // Mask 3 is an item change (1) or full invalidation (2). With a null item both strings
        // stay null, and the views are given null.
        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                variableName = item.getTotals();
                variableName1 = item.getDept();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // getTotals fills tvTotals and getDept fills tvDept, matching the locals variableName
            // and variableName1 in that order.
            TextViewBindingAdapter.setText(this.tvTotals, variableName);
            TextViewBindingAdapter.setText(this.tvDept, variableName1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the pending bits with 2, which is enough to match mask 3 on the next
            // pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    private ServiceDistributeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the histogram goes to the superclass. The root (slot 0), totals (slot 1) and
        // department (slot 2) views are kept here.
        super(bindingComponent, root, 0, (HistogramView)bindings[3]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.tvTotals = (TextView)bindings[1];
        this.tvTotals.setTag(null);
        this.tvDept = (TextView)bindings[2];
        this.tvDept.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value of the wrong type throws ClassCastException on the cast. Unknown ids return
            // false.
            setItem((ServiceDistributeResponse.ListBean) variable);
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
