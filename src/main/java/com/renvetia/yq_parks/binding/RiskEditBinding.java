/*
 * Holds a risk-editing form layout that binds no data variables: all twelve form views are found
 * by id and passed to the superclass, and only the root layout stays here. Because no variable is
 * bound, executeBindings only clears the dirty bits and setVariable returns false for every id.
 * The private constructor maps thirteen slots and calls invalidateAll, which queues a pass that
 * just resets the flags.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

public class RiskEditBinding extends TakeFileFormBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids map to slots 1 to 12; slot 0 is the tagged root, so the array from mapBindings
        // has 13 slots.
        sViewsWithIds.put(R.id.scroll_wrap, 1);
        sViewsWithIds.put(R.id.add_wrap, 2);
        sViewsWithIds.put(R.id.source_des, 3);
        sViewsWithIds.put(R.id.risk_describe, 4);
        sViewsWithIds.put(R.id.tv_input_content, 5);
        sViewsWithIds.put(R.id.risk_effect, 6);
        sViewsWithIds.put(R.id.tv_input_effect, 7);
        sViewsWithIds.put(R.id.risk_measure, 8);
        sViewsWithIds.put(R.id.tv_input_measure, 9);
        sViewsWithIds.put(R.id.level_des, 10);
        sViewsWithIds.put(R.id.attachment_num, 11);
        sViewsWithIds.put(R.id.take_file_list, 12);
    }
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;
    public RiskEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        // With nothing to read, clearing the flags is the whole pass; it makes hasPendingBindings
        // false afterwards.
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private RiskEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Superclass order differs from slot order: slot 2 (add_wrap) comes first and slot 1
        // (scroll_wrap) seventh, so a new id needs its slot and argument position kept in step.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ScrollView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (cn.renvetia.support.view.takefile.TakeFileListView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variable ids, so every call reports the variable as not set.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
