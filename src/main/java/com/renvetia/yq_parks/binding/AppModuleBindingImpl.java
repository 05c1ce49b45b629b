/*
 * Binds one app-module entry: the module's name goes into a TextView inside a LinearLayout that
 * also holds an icon. The constructor locates the views and marks everything dirty. setItem or
 * setVariable stores the module and sets a dirty bit, then requests a rebind. executeBindings
 * later takes and clears the bits under the object's lock and writes the name. All four methods
 * share mDirtyFlags, which is read and written only inside synchronized(this).
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * app模块
 */
public class AppModuleBindingImpl extends AppModuleBinding  {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag are listed here with the bindings-array
        // slot they must land in.
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon ImageView goes to slot 2, which the constructor passes up as the superclass's
        // ImageView.
        sViewsWithIds.put(R.id.app_icon, 2);
    }
    // views
    @NonNull
    private final android.widget.TextView appNameView;

    public AppModuleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3 covers slot 0 (the LinearLayout), slot 1 (the name TextView) and slot 2
        // (the icon).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AppModuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find this view, so the view's tag is free for other
        // use.
        this.itemLayout.setTag(null);
        this.appNameView = (android.widget.TextView) bindings[1];
        this.appNameView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first scheduled pass can touch
        // them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    /**
     * The single entry point for the module: it writes mModule before setting bit 0x1, so the next
     * executeBindings reads the new value.
     */
    @Override
    public void setItem(@Nullable cn.renvetia.model.entity.vo.AppModule Module) {
        this.mModule = Module;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a setItem arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moduleName = null;
        cn.renvetia.model.entity.vo.AppModule module = mModule;

        // Bit 0x1 (setItem) or 0x2 (invalidateAll) triggers the read. After the constructor and
        // one setItem the flags are 0x3, and 0x3 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null module leaves moduleName null, and that null is what the TextView
                // receives.
                if (module != null) {
                    // read module.name
                    moduleName = module.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appNameView, moduleName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): module
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled; any other id returns false so the caller knows this layout has
        // no such variable. A value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((cn.renvetia.model.entity.vo.AppModule) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count passed up is 0), so no field
        // change ever marks this binding dirty.
        return false;
    }
}
