/*
 * Binds one building filter option to its row: the option's name is written into nameText. A state
 * text view is only located, not bound. setListBean, or setVariable with BR.item, stores the
 * option, flags it dirty and requests a rebind. executeBindings then takes and clears the dirty
 * mask under a lock and writes the name.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BuildingFilterItemBindingImpl extends BuildingFilterItemBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // tvState is found by its ID rather than by a tag and lands in slot 2. The constructor
        // passes it to the base class as the third view, which is why its tag is not cleared.
        sViewsWithIds.put(R.id.tvState, 2);
    }

    public BuildingFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the RelativeLayout container, 1 the name text and 2 the
        // state text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BuildingFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.nameText.setTag(null);
        this.container.setTag(null);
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
            // This is the invalidate-all bit; either it or the listBean bit 0x1 triggers the name
            // update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setListBean(@Nullable cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse.ListBean ListBean) {
        this.listBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listBeanName = null;
        cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse.ListBean listBean = this.listBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null option leaves the name null, which empties the text view.
                if (listBean != null) {
                    // read listBean.name
                    listBeanName = listBean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, listBeanName);
        }
    }

    // Dirty flag value
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBean
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; other ids return false without changing anything.
        if (BR.item == variableId) {
            setListBean((cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse.ListBean) variable);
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
