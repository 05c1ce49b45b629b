/*
 * Maps a layout with two text views and a RecyclerView into the TextRecyclerBinding superclass and
 * binds no data to them. The constructor fills four slots, gives the superclass the
 * check_cancel_txt, check_txt and multiple_choice_data views and keeps the root. The one dirty bit
 * records only whether a pass is still due, and setVariable rejects every id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renvetia.yq_parks.R;

public class MultipleChoiceBinding extends TextRecyclerBinding {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    
    static {
        // Slots 1 to 3 are found by id; slot 0, the root, comes from its tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.check_cancel_txt, 1);
        viewsWithIds.put(R.id.check_txt, 2);
        viewsWithIds.put(R.id.multiple_choice_data, 3);
    }

    
    // bit 0: full rebind requested
    private long dirtyFlags;
    
    @NonNull
    private final LinearLayout root;
    
    public MultipleChoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexes 0 to 3, covering the highest id-mapped slot, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private MultipleChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        // Stays -1 only until invalidateAll, the constructor's last step, sets bit 0.
        this.dirtyFlags = -1L;
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the pending bit. hasPendingBindings() reports true until
        // the first pass after construction or after invalidateAll().
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards any other bits, leaving bit 0 as the only pending mark.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every id because the layout declares no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a change to act on.
        return false;
    }
}
