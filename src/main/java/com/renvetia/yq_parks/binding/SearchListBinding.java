/*
 * Wraps a search layout with a search field, a delete icon, a swipe-refresh list and a loading
 * mask. Most views are found by id and passed to the parent, and two tagged LinearLayouts are kept
 * locally. The class accepts an activity variable through setVariable but stores nothing from it.
 * For that reason executeBindings only clears the dirty flag.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

public class SearchListBinding extends com.renvetia.yq_parks.binding.SwipeListBinding  {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
// These six views have ids but no binding tags and fill slots 2 to 7; slots 0 and 1 are the tagged
// LinearLayouts kept in this class.
sViewsWithIds.put(R.id.rl_search, 2);
sViewsWithIds.put(R.id.drEtSearch, 3);
sViewsWithIds.put(R.id.drIvDeleteIcon, 4);
sViewsWithIds.put(R.id.main_layout, 5);
sViewsWithIds.put(R.id.listview, 6);
sViewsWithIds.put(R.id.loading_mask_view, 7);
}
// views
@NonNull
private final android.widget.LinearLayout mTopLayout;
@NonNull
private final android.widget.LinearLayout mBottomLayout;

private long mDirtyFlags = -1L;
public SearchListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
}
@Override
protected void executeBindings() {
synchronized(this) {
// There is nothing to bind, so a pass only clears the flag set by invalidateAll or the initial -1.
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
mDirtyFlags = 0x2L;
}
requestRebind();
}
private SearchListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The parent receives the views in this order: the search EditText (slot 3), the delete icon (slot
// 4), the list (slot 6), the loading mask (slot 7), the main layout (slot 5) and the search row
// (slot 2).
super(bindingComponent, root, 0
, (android.widget.EditText) bindings[3]
, (android.widget.ImageView) bindings[4]
, (cn.renvetia.support.view.swiperefresh.SwipeRefreshRecyclerView) bindings[6]
, (cn.renvetia.support.view.LoadingMaskView) bindings[7]
, (android.widget.RelativeLayout) bindings[5]
, (android.widget.RelativeLayout) bindings[2]
);
this.mTopLayout = (android.widget.LinearLayout) bindings[0];
this.mTopLayout.setTag(null);
this.mBottomLayout = (android.widget.LinearLayout) bindings[1];
this.mBottomLayout.setTag(null);
setRootTag(root);
invalidateAll();
}
@Override
public void setActivity(@Nullable cn.renvetia.base.BaseRecyclerViewActivity Activity) {
}

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The activity id returns true because it is routed to setActivity; any other id returns
        // false.
        if (BR.activity == variableId) {
            setActivity((cn.renvetia.base.BaseRecyclerViewActivity) variable);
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
