/*
 * Fills the two input fields of a memorandum edit screen from a memorandum value: the title field
 * gets its notepad title and the content field its description. setMemorandum stores the value,
 * sets bit 0 and requests a rebind. executeBindings reads and clears the flags under the lock,
 * then writes both fields when bit 0 or the invalidation bit is set. The counters, project name
 * views and date view come from the id map and pass only to the base class.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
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

public class BusinessMemorandumAddActivityBindingImpl extends BusinessMemorandumAddActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 3 to 7 of the eight-slot array. The constructor casts slots 1 and 2
        // to the two edit texts and slot 0 to the root.
        sViewsWithIds.put(R.id.tv_has_inputed, 3);
        sViewsWithIds.put(R.id.tv_total, 4);
        sViewsWithIds.put(R.id.project_name_title, 5);
        sViewsWithIds.put(R.id.project_name, 6);
        sViewsWithIds.put(R.id.showDate, 7);
    }

    @NonNull
    private final LinearLayout root;
    /**
     * Bit 0 marks a new memorandum and bit 1 a full invalidation.
     */
    private long dirtyFlags = -1L;

    public BusinessMemorandumAddActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setMemorandum(@Nullable MemorandumVO memorandum) {
        this.memorandum = memorandum;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.memorandum);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MemorandumVO memorandum = this.memorandum;
        String notepadTitle = null;
        String describe = null;

        // With a null memorandum both strings stay null, and the fields are still written with
        // those values.
        if ((dirtyFlags & 0x3L) != 0 && memorandum != null) {
            describe = memorandum.getDescribe();
            notepadTitle = memorandum.getNotepadTitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Data flows one way here: no code in this class copies what the user types back into
            // the memorandum.
            TextViewBindingAdapter.setText(this.contentInput, describe);
            TextViewBindingAdapter.setText(this.titleInput, notepadTitle);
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

    private BusinessMemorandumAddActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (EditText) bindings[2],
                (EditText) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.contentInput.setTag(null);
        this.titleInput.setTag(null);
        setRootTag(root);
        // Forces the first pass so the fields are set from whatever memorandum is present,
        // possibly none.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.memorandum == variableId) {
            // Only BR.memorandum is accepted; other ids return false.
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
