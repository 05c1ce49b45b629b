/*
 * Shows one recorded voice clip: a total-duration line in a LinearLayout next to a clear button.
 * setFileInfo stores the clip's FileInfo under BR.item and sets bit 0x1. invalidateAll sets bit
 * 0x2. executeBindings then takes and clears the bits and wraps the record time in a fixed prefix
 * and a seconds suffix. The result is written to the duration TextView, and the flag field is
 * shared under synchronized(this).
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 语音录制Item
 */
public class VoiceRecordBindingImpl extends VoiceRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The clear button is found by id into slot 2.
        sViewsWithIds.put(R.id.clear_voice, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView durationView;

    public VoiceRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout, the duration TextView and the clear button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VoiceRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the clear button (slot 2) and the root (slot 0).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The local rootLayout field holds the same slot-0 view that was passed to the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.durationView = (android.widget.TextView) bindings[1];
        this.durationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a pass with no variable change; setFileInfo adds 0x1, and the 0x3
                // mask below catches either.
                mDirtyFlags = 0x2L;
        }
        // Queues the first pass; the text is written then, not here.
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
     * The FileInfo is stored before the bit is set, so the pass reads the new value. It notifies
     * under BR.item, the id setVariable routes here.
     */
    @Override
    public void setFileInfo(@Nullable cn.telvobex.feep.collaboration.model.FileInfo File) {
        this.mFile = File;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Atomic copy-and-clear so a setFileInfo during the pass sets a new bit and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.telvobex.feep.collaboration.model.FileInfo file = mFile;
        java.lang.String durationViewConcatItemRecordItemTime = null;
        java.lang.String durationViewConcatItemRecordItemTimeSecond = null;
        java.lang.String fileRecordItemTime = null;

        // Either bit rebuilds the text. For a record time of "12", the line is the prefix, then
        // "12", then the suffix.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null FileInfo the time stays null, and concatenation puts the text "null"
                // between prefix and suffix.
                if (file != null) {
                    // read file.recordItemTime
                    fileRecordItemTime = file.getRecordItemTime();
                }


                // read ("语音：总时长") + (file.recordItemTime)
                durationViewConcatItemRecordItemTime = "语音：总时长" + fileRecordItemTime;
                // read ("语音：总时长" + file.recordItemTime) + ("秒")
                durationViewConcatItemRecordItemTimeSecond = durationViewConcatItemRecordItemTime + "秒";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the duration view is bound; the clear button is never written in a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, durationViewConcatItemRecordItemTimeSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.item goes to setFileInfo; any other id returns false.
        if (BR.item == variableId) {
            setFileInfo((cn.telvobex.feep.collaboration.model.FileInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so this always returns false.
        return false;
    }
}
