/*
 * Concrete data binding for one fee-source chart row. The constructor maps four view slots, passes
 * the bar chart found by id to the YqwySourceChartItemBinding parent and keeps the container,
 * title and total views. setItem stores a ListBean, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then writes the item's title and a prefixed fee total into the two text views,
 * guarding the dirty mask with synchronized blocks on this binding.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.yqwy.YqwySourceListResponse;

import com.github.mikephil.charting.charts.BarChart;
import com.renvetia.yq_parks.R;

public class SourceListItemBinding extends YqwySourceChartItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The chart is located by its id and placed in slot 3. Slots 0–2 hold the tagged views,
        // which is why mapBindings is asked for 4 slots.
        VIEWS_WITH_IDS.put(R.id.chart, 3);
    }
    // views
    @NonNull
    private final LinearLayout containerLayout;
    @NonNull
    private final TextView textTitle;
    @NonNull
    private final TextView textTotal;

    public SourceListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * Slot 3 has to be a BarChart; if the layout's chart view changes type, this cast fails at
     * construction.
     */
    private SourceListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (BarChart) bindings[3]
        );
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.textTitle = (TextView) bindings[1];
        this.textTitle.setTag(null);
        this.textTotal = (TextView) bindings[2];
        this.textTotal.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can be looked up from
        // the view later.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x2 and schedules the first pass. That pass runs
        // the 0x3 branch even with no item set, so textTotal starts as the prefix followed by
        // "null".
        invalidateAll();
    }

    /**
     * Null is stored unchanged. The next pass then sets a null title and shows the prefix plus
     * "null" as the total.
     */
    @Override
    public void setItem(@Nullable YqwySourceListResponse.ListBean Item) {
        this.item = Item;
        synchronized(this) {
            // OR-ing bit 0x1 keeps a 0x2 still pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.item);
        // The views change only when the scheduled executeBindings runs, not during this call.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and set to 0 in one locked step, so a setItem during this pass sets
        // new bits and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        String textureTotal = null;
        YqwySourceListResponse.ListBean item = this.item;
        String itemTitle = null;
        String itemFeeTotal = null;

        // For example, the mask 0x1 left by setItem gives 0x1 & 0x3 = 1, so the item's values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item skips both getters and leaves the title null. The total is still
                // concatenated: a feeTotal of "120" shows as the prefix followed by "120", and a
                // null one as the prefix followed by "null".
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.feeTotal
                    itemFeeTotal = item.getFeeTotal();
                }


                // read ("合计") + (item.feeTotal)
                textureTotal = ("合计") + (itemFeeTotal);
        }
        // Views are written only in passes that computed the strings; other passes leave the text
        // as it was.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotal, textureTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * True from construction until the first pass clears the mask, and again after each setItem or
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Overwrites the mask with 0x2 and drops any pending 0x1; 0x2 alone passes the 0x3 test, so
     * the rebind still covers the item.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only BR.item is accepted. Any other id returns false and leaves the binding unchanged; a
     * value of the wrong class fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((YqwySourceListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The parent was given a local field count of 0, so no observed field can report a change, and
     * this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
