/*
 * Fills a list row for one business apply record. setApply, or setVariable under BR.item, stores
 * the record and marks it dirty, and executeBindings builds a sentence naming the applicant and
 * writes three text values. The layout has no id-located views, so mapBindings fills four slots
 * from binding tags alone and the superclass receives no views. The flags follow the same pattern
 * as the other bindings: one lock-guarded word set by invalidateAll and setApply and cleared at
 * the start of each pass.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessApplyVO;

import com.renvetia.yq_parks.BR;

public class BusinessApplyItemBinding extends BusinessApplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null tells mapBindings there are no views to locate by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView describeText;
    @NonNull
    private final TextView applyDateText;
    @NonNull
    private final TextView applyPersonText;

    public BusinessApplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout in slot 0 and the three text views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BusinessApplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are passed up and the 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.describeText = (TextView) bindings[1];
        this.describeText.setTag(null);
        this.applyDateText = (TextView) bindings[2];
        this.applyDateText.setTag(null);
        this.applyPersonText = (TextView) bindings[3];
        this.applyPersonText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so the row is filled before any
        // record is set.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment; 0x2 alone passes the 0x3 mask, so all three views are rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setApply(@Nullable BusinessApplyVO apply) {
        // The field is written before the flag is set, so the requested pass reads this record.
        this.apply = apply;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.item, the same id setVariable checks.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setApply arriving later sets 0x1 again and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemDescribe = null;
        java.lang.String applyPersonTitle = null;
        java.lang.String itemApplyDate = null;
        java.lang.String itemApplyPerson = null;
        cn.renvetia.model.entity.business.BusinessApplyVO item = apply;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null record leaves all three fields null, which clears two views and still
                // builds the sentence below.
                if (item != null) {
                    // read item.describe
                    itemDescribe = item.getDescribe();
                    // read item.applyDate
                    itemApplyDate = item.getApplyDate();
                    // read item.applyPerson
                    itemApplyPerson = item.getApplyPerson();
                }

                // read "由"+itemApplyPerson+"发出的请示"
                applyPersonTitle = "由"+itemApplyPerson+"发出的请示";
        }
        // Example: applyPerson "A" gives 由A发出的请示; a null record or applicant gives 由null发出的请示,
        // because Java concatenation prints null as the word null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.describeText, applyPersonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyDateText, itemDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyPersonText, itemApplyDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): apply
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled; a value of another type under that id fails the cast with
        // ClassCastException, and other ids return false.
        if (BR.item == variableId) {
            setApply((BusinessApplyVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change can occur.
        return false;
    }
}
