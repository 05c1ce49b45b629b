/*
 * Binding for a layout with a pie chart, a data TextView, a NoScrollListView and a ScrollView. It
 * has no bindable variables: setVariable returns false for every id, and executeBindings only
 * clears the pending flag. Its job is to capture the views. The tagged root and content layout are
 * kept privately, and the id-found chart views are handed to the superclass.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

public class PropertyPieListBinding extends PieChartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.scroll_wrap, 2);
        sViewsWithIds.put(R.id.data_text, 3);
        sViewsWithIds.put(R.id.myPieChart, 4);
        sViewsWithIds.put(R.id.out_list, 5);
    }

    /**
     * Starting at -1 keeps the binding pending until the first executeBindings. Bit 0x1 is set by
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final RelativeLayout contentLayout;

    public PropertyPieListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a pass consists only of clearing the flags
        // under the lock.
        synchronized (this) {
            this.dirtyFlags = 0;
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
                // Assigning 0x1 marks the binding pending. The resulting pass clears the flag and
                // writes nothing.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private PropertyPieListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the data text, pie chart, list and scroll view from slots 3, 4,
        // 5 and 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (cn.renvetia.view.MyPieChart) bindings[4]
            , (cn.renvetia.support.view.NoScrollListView) bindings[5]
            , (android.widget.ScrollView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is rejected, because this layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
