/*
 * Holds the views of a list wrapper layout (a root LinearLayout, a RelativeLayout and a
 * FrameLayout looked up by id) and binds no data to them. The root and the RelativeLayout are kept
 * privately, while the FrameLayout goes to the superclass. invalidateAll sets the only dirty bit
 * and executeBindings just clears it, so the cycle exists only to satisfy the rebind contract.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

public class ListWrapBinding2 extends FrameLayoutBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only R.id.list_wrap is mapped, to slot 2; slots 0 and 1 are the tagged root and
        // RelativeLayout, which gives the three slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_wrap, 2);
    }

    // views
    @NonNull
    private final LinearLayout wrapLayout;
    @NonNull
    private final RelativeLayout listLayout;

    public ListWrapBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListWrapBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the id-mapped FrameLayout; changing the id map index without changing this
        // cast breaks construction with ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[2]
        );
        this.wrapLayout = (LinearLayout) bindings[0];
        this.wrapLayout.setTag(null);
        this.listLayout = (RelativeLayout) bindings[1];
        // Both privately held views were located by tag, so their tags are reset; the id-mapped
        // FrameLayout keeps its own.
        this.listLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the single flag and has no bound expression behind it.
            mDirtyFlags = 1L;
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
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flag and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): (void) -> {}
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is rejected with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
