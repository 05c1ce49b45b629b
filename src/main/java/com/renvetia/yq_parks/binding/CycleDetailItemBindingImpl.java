/*
 * Binds a list row with a RelativeLayout root and one image found by id. It accepts a listBean
 * variable through setVariable but writes nothing to any view. The dirty flags start at -1, the
 * constructor's invalidateAll sets them to 0x2 and requests a rebind, and executeBindings clears
 * them to 0. Those flags are the only thing hasPendingBindings reads.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetDetailCycleResponse;

import com.renvetia.yq_parks.R;

public class CycleDetailItemBindingImpl extends CycleDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tree image is found by id into slot 1; the root takes slot 0, giving the 2 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.yq_tree_img, 1);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1 with all bits set. The constructor's invalidateAll replaces it with 0x2 before
     * any pass runs.
     */
    private long dirtyFlags = -1;
    public CycleDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 2-slot array from the root, and the private constructor reads slot 0
        // as the root layout and slot 1 as the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        // No values are bound to views; a pass only clears the flags, so hasPendingBindings
        // returns false afterwards.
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

    @Override
    public void setListBean(@Nullable AssetDetailCycleResponse.ListBean listBean) {

    }
    private CycleDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // A local field count of 0 registers no observable fields, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root layout's binding tag is cleared before setRootTag records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending until the first pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.listBean is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.listBean == variableId) {
            setListBean((AssetDetailCycleResponse.ListBean) variable);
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
