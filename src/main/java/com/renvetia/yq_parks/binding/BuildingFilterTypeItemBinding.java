/*
 * Shows the name of one building filter type in a single text view inside a relative layout.
 * setFilterType, or setVariable with the item id, stores the entry, sets dirty bit 1 and requests
 * a rebind. executeBindings takes and clears the bits under the lock and writes the entry's name,
 * or null when no entry is set. invalidateAll sets bit 2 so the next pass redraws everything, and
 * the constructor calls it for the first bind.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.yqwy.YqwyBuildingFilterTypeListResponse;

import com.renvetia.yq_parks.BR;

public class BuildingFilterTypeItemBinding extends YqwyBuildingFilterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    private long dirtyFlags = -1L;

    public BuildingFilterTypeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the relative layout root at index 0 and the name text view at index 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2,
                INCLUDES, VIEWS_WITH_IDS));
    }

    private BuildingFilterTypeItemBinding(DataBindingComponent bindingComponent,
                                          View view, Object[] bindings) {
        // The base constructor takes the text view before the layout, so the slot order is swapped
        // in this call.
        super(bindingComponent, view, 0
                , (TextView) bindings[1]
                , (RelativeLayout) bindings[0]);
        this.nameText.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setFilterType(@Nullable YqwyBuildingFilterTypeListResponse.ListBean filterType) {
        this.filterType = filterType;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // The change is reported under the generic item id, which is also the id setVariable
        // listens for.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String filterTypeName = null;
        YqwyBuildingFilterTypeListResponse.ListBean filterType = this.filterType;

        // Example: after construction the flags are 2, so the name is written; after a later
        // setFilterType they are 1, and the name is written again from the new entry.
        if ((dirtyFlags & 3) != 0) {
            if (filterType != null) {
                filterTypeName = filterType.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, filterTypeName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setFilterType((YqwyBuildingFilterTypeListResponse.ListBean) variable);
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
