/*
 * Binds one ServiceDistributeResponse.ListBean to a row made of a LinearLayout and five TextViews
 * showing a department label and four counts. setItem stores the item, ORs bit 0x1 into the dirty
 * flags and schedules a pass, and invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the flags under a lock. When either bit is set, it reads the item's strings and writes them to
 * the five views.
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

import com.renvetia.yq_parks.BR;

public class ServiceItemBinding extends ServiceDistributeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id table: all six slots are located through binding tags.
        sViewsWithIds = null;
    }

    /**
     * Replaced with 0x2 by the constructor's invalidateAll before the first pass.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    public ServiceItemBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable ServiceDistributeResponse.ListBean item) {
        this.item = item;
        // The lock pairs with the snapshot in executeBindings, so a change made during a pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Queues executeBindings instead of running it now; several setItem calls before the pass
        // leave only the last item to be shown.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps later setter calls from being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        java.lang.String strTotals = null;
        java.lang.String strUndos = null;
        java.lang.String strDones = null;
        java.lang.String strDept = null;
        java.lang.String strDoings = null;
        cn.renvetia.model.protocol.servicecenter.ServiceDistributeResponse.ListBean item = this.item;

        // Either setItem (0x1) or invalidateAll (0x2) triggers a full recompute.
        if ((dirtyFlagsLocal & 0x3L) != 0) {

                // A null item leaves all five strings null.
                if (item != null) {
                    // read item.totals
                    strTotals = item.getTotals();
                    // read item.undo
                    strUndos = item.getUndo();
                    // read item.done
                    strDones = item.getDone();
                    // read item.dept
                    strDept = item.getDept();
                    // read item.doing
                    strDoings = item.getDoing();
                }

            // read ((item.dept) + (" : "))
            strDept = ((strDept) + (" : "));
        }
        // Display order differs from read order: dept, totals, undo, doing and done go to views 1
        // to 5. Because " : " is appended after the null check, dept "Ops" shows "Ops : ", and a
        // null item or dept shows "null : ".
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, strDept);
            TextViewBindingAdapter.setText(this.mboundView2, strTotals);
            TextViewBindingAdapter.setText(this.mboundView3, strUndos);
            TextViewBindingAdapter.setText(this.mboundView4, strDoings);
            TextViewBindingAdapter.setText(this.mboundView5, strDones);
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
            // Assigns instead of ORing, which drops a pending 0x1; 0x2 alone still passes the 0x3
            // mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private ServiceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no views, so every view is kept in this class's own fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views are written even before setItem is called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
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
