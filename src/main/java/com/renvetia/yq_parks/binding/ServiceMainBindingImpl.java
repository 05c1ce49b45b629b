/*
 * Holds the views of a service center main screen and hands them to the ServiceMainBinding base
 * for screen code to use: a refresh layout, a progress arc with its texts, a recycler list, a
 * quick menu frame and a loading mask. Those seven views are located by ID; only the root is found
 * by tag. setVariable routes BR.detail to setDetail. executeBindings writes no views and only
 * clears the dirty mask.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.renvetia.yq_parks.R;


public class ServiceMainBindingImpl extends ServiceMainBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each ID maps a view to a slot. The constructor then passes slots 1 to 7 to the base
        // class in the base's parameter order, which differs from slot order, so a new entry here
        // must be matched there.
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.myProgress, 2);
        sViewsWithIds.put(R.id.tv_progress, 3);
        sViewsWithIds.put(R.id.tvHasDone, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.govLayoutQuickMenu, 6);
        sViewsWithIds.put(R.id.loading_mask_view, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ServiceMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are filled: the tagged root LinearLayout at 0, plus the seven views mapped
        // by ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ServiceMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (cn.renvetia.support.view.LoadingMaskView) bindings[7]
            , (cn.renvetia.view.circle_progress.ArcProgress) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (cn.renvetia.support.view.VpSwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only flag this layout tracks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setDetail(@Nullable cn.renvetia.model.protocol.servicecenter.ServiceMainResponse.DetailBean Detail) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is enough for hasPendingBindings to report false after the first
            // pass.
            mDirtyFlags = 0;
        }
    }

    // Dirty flag value
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for BR.detail after passing the value to setDetail, and false for any other
        // id. A value of the wrong type throws ClassCastException at the cast.
        if (BR.detail == variableId) {
            setDetail((cn.renvetia.model.protocol.servicecenter.ServiceMainResponse.DetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always reports no change.
        return false;
    }
}
