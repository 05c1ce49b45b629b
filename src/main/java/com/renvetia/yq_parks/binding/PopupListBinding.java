/*
 * Holds two RecyclerViews found by id inside a FrameLayout root, and has no variables to bind. Its
 * dirty-flag methods only track whether a pass is pending, and the pass itself only clears the
 * flag.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

public class PopupListBinding extends com.renvetia.yq_parks.binding.DualRecyclerBinding  {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
// The two lists carry ids but no binding tags, so they are placed in slots 1 and 2 of the
// three-slot array; slot 0 is the tagged root.
sViewsWithIds.put(R.id.popup_company_list, 1);
sViewsWithIds.put(R.id.popup_dept_list, 2);
}
// views
@NonNull
private final android.widget.FrameLayout mRootLayout;

private long mDirtyFlags = -1L;
public PopupListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
@Override
protected void executeBindings() {
// Nothing is bound here; clearing the flag is what makes hasPendingBindings return false after the
// first pass.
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
// Set to 1 rather than left at -1, so after construction a single bit marks the pending pass.
mDirtyFlags = 0x1L;
}
requestRebind();
}
private PopupListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
super(bindingComponent, root, 0
,(androidx.recyclerview.widget.RecyclerView) bindings[1]
,(androidx.recyclerview.widget.RecyclerView) bindings[2]
);
this.mRootLayout = (android.widget.FrameLayout) bindings[0];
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
