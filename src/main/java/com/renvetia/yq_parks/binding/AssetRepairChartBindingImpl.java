/*
 * Binds a repair chart detail to a scrolling screen whose three summary texts show services in
 * progress, yearly services and the yearly trend. The pie chart, list and scroll view are only
 * handed to the base class. setDetail stores the detail, marks bit 0 and requests a rebind.
 * executeBindings reads and clears the flags under the lock before writing the texts. The
 * constructor calls invalidateAll so the texts are set on the first pass.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.asset.AssetRepairChartResponse;
import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.view.MyPieChart;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetRepairChartBindingImpl extends AssetRepairChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 4 to 6 of the seven-slot array from mapBindings. The constructor
        // casts slots 1 to 3 to the three texts and slot 0 to the root layout.
        sViewsWithIds.put(R.id.scroll_wrap, 4);
        sViewsWithIds.put(R.id.myPieChart, 5);
        sViewsWithIds.put(R.id.data_list, 6);
    }

    @NonNull
    private final LinearLayout root;
    /**
     * Bit 0 is a new detail and bit 1 a full invalidation; the all-ones start value is replaced by
     * 0x2 in the constructor.
     */
    private long dirtyFlags = -1L;

    public AssetRepairChartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setDetail(@Nullable AssetRepairChartResponse.DetailBean detail) {
        this.detail = detail;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AssetRepairChartResponse.DetailBean detail = this.detail;
        String textDoingService = null;
        String textYearServiceTrend = null;
        String textYearService = null;
        // A null detail leaves all three strings null, and the texts are then still written with
        // those null values rather than skipped.
        if ((dirtyFlags & 0x3L) != 0 && detail != null) {
            textDoingService = detail.getDoingService();
            textYearServiceTrend = detail.getYearServiceTrend();
            textYearService = detail.getYearService();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textFirst, textDoingService);
            // textSecond takes the yearly service value and textThird the yearly trend, the
            // reverse of the order they are read in.
            TextViewBindingAdapter.setText(textSecond, textYearService);
            TextViewBindingAdapter.setText(textThird, textYearServiceTrend);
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
            // Assigns rather than ORs, so the initial all-ones value is dropped; bit 1 alone still
            // passes the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private AssetRepairChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (NoScrollListView) bindings[6],
                (MyPieChart) bindings[5],
                (ScrollView) bindings[4]);
        this.textFirst.setTag(null);
        this.textSecond.setTag(null);
        this.textThird.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.detail == variableId) {
            setDetail((AssetRepairChartResponse.DetailBean) variable);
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
