/*
 * Shows one history record: the total joined with its unit, the cost type, the recording time and
 * the person who recorded it. setItem stores the item, sets bit 0x1 and asks for a rebind.
 * invalidateAll sets 0x2 from the constructor, and executeBindings rewrites all four texts
 * whenever either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.property.PropertyRecordOnlineResponse;

import com.renvetia.yq_parks.BR;

public class PropertyRecordItemBinding extends PropertyRecordOnlineItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all five views carry binding tags, so no id table is needed for the 5 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView costTypeText;
    @NonNull
    private final android.widget.TextView recordingTimeText;
    @NonNull
    private final android.widget.TextView recordingManText;

    /**
     * Begins as all ones, and invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PropertyRecordItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PropertyRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the binding tags on the two views held by the parent and then on the three held
        // here.
        this.totalText.setTag(null);
        this.itemLayout.setTag(null);
        this.costTypeText = (android.widget.TextView) bindings[2];
        this.costTypeText.setTag(null);
        this.recordingTimeText = (android.widget.TextView) bindings[3];
        this.recordingTimeText.setTag(null);
        this.recordingManText = (android.widget.TextView) bindings[4];
        this.recordingManText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable PropertyRecordOnlineResponse.DetailBean.HistoryListBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setItem that arrives during the pass sets its bit
        // again for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordingTotal = null;
        java.lang.String costType = null;
        java.lang.String recordingTime = null;
        java.lang.String recordingUnit = null;
        java.lang.String recordingMan = null;
        PropertyRecordOnlineResponse.DetailBean.HistoryListBean item = this.item;
        java.lang.String javaLangStringRecordingTotalRecordingUnit = null;

        // Mask 0x3 covers an item change and a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every field stays null, so the plain texts are set to null and
                // the joined total becomes "nullnull", because Java string joining writes null as
                // text. A total "12" with unit "kWh" gives "12kWh", with no space between them.
                if (item != null) {
                    // read item.recordingTotal
                    recordingTotal = item.getRecordingTotal();
                    // read item.costType
                    costType = item.getCostType();
                    // read item.recordingTime
                    recordingTime = item.getRecordingTime();
                    // read item.recordingUnit
                    recordingUnit = item.getRecordingUnit();
                    // read item.recordingMan
                    recordingMan = item.getRecordingMan();
                }
                // read (item.recordingTotal) + (item.recordingUnit)
                javaLangStringRecordingTotalRecordingUnit = (recordingTotal) + (recordingUnit);
                javaLangStringRecordingTotalRecordingUnit = "" + javaLangStringRecordingTotalRecordingUnit;

        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each view is written once per pass, after all values have been read.
            TextViewBindingAdapter.setText(this.totalText, javaLangStringRecordingTotalRecordingUnit);
            TextViewBindingAdapter.setText(this.costTypeText, costType);
            TextViewBindingAdapter.setText(this.recordingTimeText, recordingTime);
            TextViewBindingAdapter.setText(this.recordingManText, recordingMan);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction until the first pass clears the flags.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only BR.item, and other ids return false and change nothing.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PropertyRecordOnlineResponse.DetailBean.HistoryListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }
}
