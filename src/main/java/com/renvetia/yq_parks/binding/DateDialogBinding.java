/*
 * Data binding for a date dialog layout that shows one string value behind a fixed prefix in
 * hintView. setValue stores the value, raises dirty bit 1 and requests a rebind, and invalidateAll
 * resets the flags to bit 2. executeBindings takes and clears the flags under the lock and writes
 * the prefixed text when either bit is set. The view fields and the value field come from
 * ItemInputBinding.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class DateDialogBinding extends ItemInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found by id rather than by binding tag and fill slots 2 to 5 of the
        // array from mapBindings. Slots 0 and 1 hold the root and the hint view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_title, 2);
        sViewsWithIds.put(R.id.new_date, 3);
        sViewsWithIds.put(R.id.dialog_cancel, 4);
        sViewsWithIds.put(R.id.dialog_config, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public DateDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots cover the root, the hint view and the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes the base class hintView, the only view rewritten in executeBindings().
        super(bindingComponent, root, 0, (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (EditText) bindings[3]
        );
        // invalidateAll() replaces this value at the end of the constructor, so construction ends
        // with only bit 2 set.
        this.mDirtyFlags = -1L;
        this.hintView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setValue(@Nullable String Value) {
        // The value is stored before the flag is raised, so the pass that sees bit 1 reads this
        // value.
        this.value = Value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String data = this.value;
        String hint = null;
        // This is nonzero after setValue (bit 1) or invalidateAll (bit 2), the only two writers of
        // mDirtyFlags once construction ends.
        long elementValue = dirtyFlags & 3L;

        if (elementValue != 0L) {
            // For example, a value of "A7" produces the fixed prefix followed by "A7".
            hint = "当前表ID：" + data;
        }
        if (elementValue != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, hint);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Leaves only bit 2, so the hint is set on the first executeBindings() even before setValue is
            // called.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.value == variableId) {
            setValue((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The constructor registers no observable fields (count 0), so no field change can need a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
