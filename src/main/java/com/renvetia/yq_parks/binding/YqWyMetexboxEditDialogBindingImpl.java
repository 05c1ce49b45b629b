/*
 * Binding for a meter-reading dialog: a LinearLayout root with fifteen child views, each found by
 * id and handed to the superclass in slot order from 1 to 15. No variable is declared, so the
 * single dirty bit only tracks requested passes, and executeBindings writes nothing.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

/**
 * Meter reading dialog of property management: every view is found by id and filled by the
 * dialog. No variables.
 */
public class YqWyMetexboxEditDialogBindingImpl extends MeterEditDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots in order: meter number 1, last reading 2, last value 3, input edit 4, multi-rate
        // group 5, then the text-and-edit pairs jian, feng, pin and gu in slots 6 to 13, cancel 14
        // and confirm 15.
        sViewsWithIds.put(R.id.meter_no_view, 1);
        sViewsWithIds.put(R.id.last_reading_view, 2);
        sViewsWithIds.put(R.id.last_value_view, 3);
        sViewsWithIds.put(R.id.input_edit, 4);
        sViewsWithIds.put(R.id.multi_rate_group, 5);
        sViewsWithIds.put(R.id.jian_view, 6);
        sViewsWithIds.put(R.id.jian_edit, 7);
        sViewsWithIds.put(R.id.feng_view, 8);
        sViewsWithIds.put(R.id.feng_edit, 9);
        sViewsWithIds.put(R.id.pin_view, 10);
        sViewsWithIds.put(R.id.pin_edit, 11);
        sViewsWithIds.put(R.id.gu_view, 12);
        sViewsWithIds.put(R.id.gu_edit, 13);
        sViewsWithIds.put(R.id.cancel_button, 14);
        sViewsWithIds.put(R.id.confirm_button, 15);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public YqWyMetexboxEditDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: the fifteen id-mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private YqWyMetexboxEditDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments run in slot order 1 to 15. A view added to the map must be
        // inserted here at the matching position, with the right cast.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[6]
                , (EditText) bindings[7]
                , (TextView) bindings[8]
                , (EditText) bindings[9]
                , (TextView) bindings[10]
                , (EditText) bindings[11]
                , (TextView) bindings[12]
                , (EditText) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]);
        // The root is the one slot outside the id map. It is kept locally rather than in the
        // superclass, and its tag is cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and it stays set until executeBindings clears it.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is refused, so this always returns false.
        variableSet = false;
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
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
