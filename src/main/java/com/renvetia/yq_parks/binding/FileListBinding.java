/*
 * Holds the views of a file-list screen (a root LinearLayout, a content FrameLayout and a
 * StatusView) and binds no data to them. It keeps the usual dirty-flag cycle with a single bit
 * that invalidateAll sets and executeBindings clears. As a result, hasPendingBindings reports true
 * only between an invalidation and the next binding pass.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.telvobex.feep.core.common.view.StatusView;

import com.renvetia.yq_parks.R;

public class FileListBinding extends StatusFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The id map puts R.id.content_file_list in slot 1 and R.id.status_view in slot 2; slot 0
        // is the root, hence the array size of 3 requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_file_list, 1);
        sViewsWithIds.put(R.id.status_view, 2);
    }

    // views
    @NonNull
    private final LinearLayout fileListLayout;

    public FileListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FileListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the superclass; each cast must match the slot given in the id map,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (StatusView) bindings[2]
        );
        this.fileListLayout = (LinearLayout) bindings[0];
        this.fileListLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists here, bit 0x1, and no bound expression depends on it.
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
            // With nothing bound, clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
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
        // No layout variables exist, so every id is rejected with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
