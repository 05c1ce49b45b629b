/*
 * Fills a memorandum view from a MemorandumVO: the description, date-time, notepad title and
 * project name each go unchanged to one view. setMemorandum stores the object, sets bit 0x1,
 * notifies BR.memorandum and requests a rebind. executeBindings takes and clears the bits under
 * the lock and writes the four texts. The private constructor maps six slots from the root, clears
 * the tags of the bound views and calls invalidateAll so the first bind is queued.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.business.MemorandumVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class MemorandumBinding4 extends MemorandumBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // scroll_view takes slot 5 and is the only view found by id; slots 0 to 4 come from view
        // tags.
        sViewsWithIds.put(R.id.scroll_view, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings is true before any bind; 0x1 marks a new
     * memorandum and 0x2 a full rebind.
     */
    private long dirtyFlags = -1;
    public MemorandumBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setMemorandum(@Nullable MemorandumVO memorandum) {

        this.memorandum = memorandum;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memorandum);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String memorandumProjectName = null;
        java.lang.String memorandumNotepadTitle = null;
        java.lang.String memorandumDateTime = null;
        java.lang.String memorandumDescribe = null;
        cn.renvetia.model.entity.business.MemorandumVO memorandum = this.memorandum;

        // A null memorandum leaves all four strings null, which setText shows as empty text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (memorandum != null) {
                    // read memorandum.projectName
                    memorandumProjectName = memorandum.getProjectName();
                    // read memorandum.notepadTitle
                    memorandumNotepadTitle = memorandum.getNotepadTitle();
                    // read memorandum.dateTime
                    memorandumDateTime = memorandum.getDateTime();
                    // read memorandum.describe
                    memorandumDescribe = memorandum.getDescribe();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View names do not match the data: the date-time goes to textSave, the notepad title
            // to textCancel and the project name to textTitle.
            TextViewBindingAdapter.setText(this.editContent, memorandumDescribe);
            TextViewBindingAdapter.setText(this.textSave, memorandumDateTime);
            TextViewBindingAdapter.setText(this.textCancel, memorandumNotepadTitle);
            TextViewBindingAdapter.setText(this.textTitle, memorandumProjectName);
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

    private MemorandumBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Slot 3 is the lined edit text, slot 4 a text view, slots 1 and 2 the other text views
        // and slot 5 the scroll view; slot 0, the root layout, stays in this class.
        super(bindingComponent, root, 0
                , (cn.renvetia.support.view.LinedEditText) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ScrollView) bindings[5]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editContent.setTag(null);
        this.textSave.setTag(null);
        this.textCancel.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.memorandum is accepted here, unlike the item id the list entries use.
        if (BR.memorandum == variableId) {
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
