/*
 * Holds a LinearLayout and a FrameLayout found by id under a LinearLayout root, and has no
 * variables to bind. The dirty flag only tracks whether the first pass has run, and that pass just
 * clears it.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

public class TrackListBinding extends com.renvetia.yq_parks.binding.ContentFrameBinding  {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
// These two views have ids but no binding tags and take slots 1 and 2; slot 0 is the tagged root.
sViewsWithIds.put(R.id.linearLayout2, 1);
sViewsWithIds.put(R.id.track_list_wrap, 2);
}
// views
@NonNull
private final android.widget.LinearLayout mRootLayout;

private long mDirtyFlags = -1L;
public TrackListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
@Override
protected void executeBindings() {
// There is nothing to bind, so a pass only clears the pending flag.
synchronized(this) {
        mDirtyFlags = 0;
        }
    }
@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
        }
        return false;
        }

@Override
public void invalidateAll() {
synchronized(this) {
        // A single bit is enough to mark a pass as pending, because there are no variables to
        // track separately.
        mDirtyFlags = 0x1L;
        }
        requestRebind();
        }
private TrackListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (linearLayout2) and slot 2 (track_list_wrap) are passed to the parent in that
        // order.
        super(bindingComponent, root, 0
        ,(android.widget.LinearLayout) bindings[1]
        ,(android.widget.FrameLayout) bindings[2]
        );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

        

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable ids are recognised, so every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
