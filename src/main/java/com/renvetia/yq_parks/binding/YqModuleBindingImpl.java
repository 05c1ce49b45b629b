/*
 * Shows one module entry: setItem stores a YqModuleVO, raises dirty bit 0x1 and requests a rebind,
 * and executeBindings copies the describe text, the icon path and the module text into three
 * views. The flags are shared with invalidateAll and hasPendingBindings and are guarded by
 * synchronizing on this. Bit 0x2 forces a full rebind. The constructor maps five view slots, keeps
 * the root and the icon privately, and invalidates all so the first pass fills every view.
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

import app.binding.ImageBindings;

import cn.renvetia.model.entity.vo.YqModuleVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class YqModuleBindingImpl extends YqModuleBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only slot 4 is found by id, and the constructor passes it to the parent as a
        // LinearLayout.
        sViewsWithIds.put(R.id.app_wrap, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    private final ImageView icon;

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind. The starting value of -1 is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public YqModuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root){
        // 5 is the slot count, the highest index used, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setItem(@Nullable YqModuleVO purchase){
        this.mItem = purchase;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setItem during the bind sets a fresh bit
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // 字段声明
        final YqModuleVO item = mItem;
        // 执行逻辑
        // item.describe
        String itemDataDescribe = null;
        // item.icoPath
        String itemDataIcoPath = null;
        // item.module
        String itemDataModule = null;
        // 0x3 covers both item-changed and invalidate-all, so either one makes all three values be
        // read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves all three strings null, so both texts get null and
            // ImageBindings.loadImage receives a null path.
            if (item != null) {
                // read item.module
                itemDataModule = item.getModule();
                // read item.describe
                itemDataDescribe = item.getDescribe();
                // read item.icoPath
                itemDataIcoPath = item.getIcoPath();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The mapping crosses the names: nameText shows describe and countText shows module,
            // while the icon gets icoPath.
            TextViewBindingAdapter.setText(this.nameText, itemDataDescribe);
            ImageBindings.loadImage(this.icon, itemDataIcoPath);
            TextViewBindingAdapter.setText(this.countText, itemDataModule);
        }
        // batch finished
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private YqModuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings){
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // Tags are cleared on every view this class writes, and on the root, once mapping is done.
        this.nameText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 3 is kept only here, because the parent constructor receives only slots 4, 2 and 1.
        this.icon = (ImageView) bindings[3];
        this.icon.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled and other ids return false. A value that is not a YqModuleVO
        // fails on the cast.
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
        // The parent was given 0 local fields, so nothing is observed field by field and there is
        // no change to report.
        return false;
    }
}
