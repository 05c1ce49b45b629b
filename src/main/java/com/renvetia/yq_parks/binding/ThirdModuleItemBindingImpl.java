/*
 * Binds one third-level module entry: the module's sub-name goes into the title text, and the
 * image view goes to the parent class. setThirdModule or invalidateAll sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears the bits under the instance lock,
 * then writes the sub-name, or null when no module is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.vo.ThirdModule;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ThirdModuleItemBindingImpl extends ThirdModuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The item image is the only view found by id, at slot 2.
        sViewsWithIds.put(R.id.item_image, 2);
    }
    // dirty flags
    private long mDirtyFlags = -1L;

    public ThirdModuleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the LinearLayout root at 0, the title text at 1, and the image at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThirdModuleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // container and titleText are parent fields filled by the super call.
        this.container.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces any earlier value, including -1L, and still passes the 0x3 test, so
                // the title is bound on the first pass.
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

    @Override
    public void setThirdModule(@Nullable ThirdModule ThirdModule) {
        this.thirdModule = ThirdModule;
        synchronized(this) {
            // ORing keeps a pending refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step means a module set during binding triggers
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThirdModule thirdModule = this.thirdModule;
        java.lang.String subname = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // read thirdModule != null
            boolean thirdModuleNotNull = (thirdModule) != (null);
            // read thirdModule.subName
            if (thirdModuleNotNull) {
                // subname stays null when thirdModule is null, which binds a null title.
                subname = thirdModule.getSubName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subname);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException if the object passed under BR.item is not a
            // ThirdModule.
            setThirdModule((ThirdModule) variable);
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
