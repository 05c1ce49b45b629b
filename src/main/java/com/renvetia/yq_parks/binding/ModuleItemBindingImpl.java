/*
 * Fills one module row from a YqModuleVO. setItem, or setVariable with BR.item, stores the item,
 * sets dirty bit 1 and requests a rebind. executeBindings then writes the module name and
 * description to two text views and passes the icon path to ImageBindings.loadImage. mDirtyFlags
 * is shared by these calls and guarded by synchronized(this). invalidateAll sets bit 2, which
 * forces the same writes with whatever item is current.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.vo.YqModuleVO;

import app.binding.ImageBindings;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ModuleItemBindingImpl extends ModuleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block below, which runs at class load and so before any constructor
     * calls mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ImageView imageIcon;
    private long mDirtyFlags;

    public ModuleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the bindings array length: indexes 0 to 3 are tagged views and item_wrap is
        // placed at index 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ModuleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives index 2 as textDescribe, 4 as itemWrap, 0 as root and 1 as
        // textModule.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // Every bit is set only briefly; invalidateAll at the end of the constructor replaces it
        // with bit 2.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views; itemWrap was found by id and
        // is left alone.
        this.textDescribe.setTag(null);
        this.imageIcon = (ImageView) bindings[3];
        this.imageIcon.setTag(null);
        this.root.setTag(null);
        this.textModule.setTag(null);
        // Lets the binding be found from its root view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings runs, both after construction and after each
            // setItem.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 2 alone already makes every view be rewritten.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void setItem(@Nullable YqModuleVO item) {
        // The item is stored before its dirty bit is set, so a pass that sees the bit also sees
        // this item.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        // This only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means a setItem during this pass sets a new
            // bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YqModuleVO item = this.item;

        String icoPath = null;
        String mModule = null;
        String path = null;

        // Mask 3 covers bit 1 (new item) and bit 2 (full rebind).
        if ((dirtyFlags & 3) != 0) {

                // With a null item all three locals stay null, so both texts are cleared and
                // loadImage receives null.
                if (item != null) {
                    // read item.module
                    mModule = item.getModule();
                    // read item.describe
                    path = item.getDescribe();
                    icoPath = item.getIcoPath();
                }
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescribe, path);
            // The icon path goes unchanged to ImageBindings.loadImage, which decides how to load
            // it.
            ImageBindings.loadImage(this.imageIcon, icoPath);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textModule, mModule);
        }
    }
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_wrap, 4);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted, and a value of another type makes the cast throw
        // ClassCastException. Any other id returns false.
        if (BR.item == variableId) {
            setItem((YqModuleVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }
}
