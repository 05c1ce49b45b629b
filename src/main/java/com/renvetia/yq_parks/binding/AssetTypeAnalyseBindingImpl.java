/*
 * Binds one asset-type statistic row. setItem stores the ListBean and sets dirty bit 1, and
 * executeBindings later copies its totals and type name into two private text views. The histogram
 * and container are located from the layout but get no values here. The dirty flags are shared,
 * under the binding's lock, by the setter, invalidateAll, hasPendingBindings and executeBindings.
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

import cn.renvetia.model.protocol.asset.AssetTypeAnalysetResponse;
import cn.renvetia.support.view.histogram.HistogramView;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AssetTypeAnalyseBindingImpl extends AssetTypeAnalyseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The histogram has only an id, so it is registered at index 3, after the root at 0 and
        // the two bound text views at 1 and 2.
        sViewsWithIds.put(R.id.char_view, 3);
    }

    @NonNull
    private final TextView totalsView;
    @NonNull
    private final TextView typeNameView;
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public AssetTypeAnalyseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AssetTypeAnalyseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (HistogramView) bindings[3],
                (LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.totalsView = (TextView) bindings[1];
        this.totalsView.setTag(null);
        this.typeNameView = (TextView) bindings[2];
        this.typeNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable AssetTypeAnalysetResponse.ListBean item) {
        this.item = item;
        synchronized (this) {
            // Bit 1 marks the item as changed and is OR-ed under the lock so a pending refresh bit
            // is kept.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Swapping out the flags under the lock lets a change arriving mid-bind schedule a new
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AssetTypeAnalysetResponse.ListBean item = this.item;
        String str_totals = null;
        String str_typeName = null;

        // With a null item both strings stay null, so the two text views are cleared.
        if ((dirtyFlags & 3L) != 0) {

            if (item != null) {
                str_totals = item.getTotals();
                str_typeName = item.getTypeName();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.totalsView, str_totals);
            TextViewBindingAdapter.setText(this.typeNameView, str_typeName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 2 is enough because each set bit leads to the same full rebind.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.item returns false, telling the caller the variable was not
        // applied.
        if (BR.item == variableId) {
            setItem((AssetTypeAnalysetResponse.ListBean) variable);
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
