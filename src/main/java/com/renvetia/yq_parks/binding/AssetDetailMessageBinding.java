/*
 * Binds one AssetDetailMessageResponse.ListBean to a title text view and a content text view
 * inside a LinearLayout root. setItem, or setVariable with BR.item, stores the item, raises a
 * dirty bit and asks for a rebind. The later executeBindings pass takes the dirty bits under the
 * object lock, reads the item and writes its title and content into the two views. invalidateAll
 * forces the same pass without a new item. The private constructor calls it, so the first bind
 * happens even if no item is ever set.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.asset.AssetDetailMessageResponse;

public class AssetDetailMessageBinding extends AssetDetailItemBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Starting at -1 sets every bit, so a new binding reports pending work until its first
     * executeBindings. Bit 0x1 marks a new item and bit 0x2 marks invalidateAll.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final TextView titleText;

    @NonNull
    private final TextView contentText;

    public AssetDetailMessageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the root's tagged views: slot 0 is the
        // LinearLayout, slot 1 the title view and slot 2 the content view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable AssetDetailMessageResponse.ListBean item) {
        this.item = item;
        // The flag is set under the same monitor that executeBindings uses to take the flags.
        // Without the lock, this update could be lost between that read and the reset.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.renvetia.yq_parks.BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A setItem that arrives while the
        // views are being written sets fresh bits and gets its own pass instead of being wiped
        // out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.renvetia.model.protocol.asset.AssetDetailMessageResponse.ListBean item = this.item;
        java.lang.String itemTitle = null;
        java.lang.String itemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item both strings stay null, and the views are handed null text.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.content
                    itemContent = item.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemContent);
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
                // This assigns rather than ORs, but 0x2 alone still passes the 0x3 mask, so both
                // views are rebound.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private AssetDetailMessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The binding tags are cleared from the views once they are captured. setRootTag then ties
        // the root view to this binding.
        this.llRoot.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id returns false, which tells the caller this layout
        // has no such variable.
        if (BR.item == variableId) {
            setItem((AssetDetailMessageResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change events never cause a rebind.
        return false;
    }
}
