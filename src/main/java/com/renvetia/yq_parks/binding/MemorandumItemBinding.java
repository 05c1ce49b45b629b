/*
 * Shows one memorandum entry as a row whose title and description come from a MemorandumVO.
 * setMemorandum stores the item and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * copies the two strings into their TextViews when either bit is set. The delete icon is found by
 * its id and passed to the base class without any bound value.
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

import cn.renvetia.model.entity.business.MemorandumVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class MemorandumItemBinding extends MemorandumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 3 is the item_delete image found by id; indexes 0 to 2 are the tagged root, title
        // and description.
        sViewsWithIds.put(R.id.item_delete, 3);
    }

    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView describeView;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MemorandumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MemorandumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.describeView = (TextView) bindings[2];
        this.describeView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return True if the any bindable data has been invalidated since the previous call to executeBindings
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a setMemorandum that runs
            // during this pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memorandumNotepadTitle = null;
        java.lang.String memorandumDescribe = null;
        MemorandumVO memorandum = mMemorandum;

        // When memorandum is null both strings stay null, so both TextViews are cleared instead of
        // keeping text from an earlier item.
        if ((dirtyFlags & 0x3L) != 0) {


            if (memorandum != null) {
                // read memorandum.notepadTitle
                memorandumNotepadTitle = memorandum.getNotepadTitle();
                // read memorandum.describe
                memorandumDescribe = memorandum.getDescribe();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, memorandumNotepadTitle);
            TextViewBindingAdapter.setText(this.describeView, memorandumDescribe);
        }
    }

    @Override
    public void setMemorandum(@Nullable MemorandumVO value) {
        // Notifies BR.item, the same id that setVariable accepts: the layout variable is named
        // item while this setter is named for a memorandum.
        this.mMemorandum = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of another type throws ClassCastException at the
        // cast.
        if (BR.item == variableId) {
            setMemorandum((MemorandumVO) variable);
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
