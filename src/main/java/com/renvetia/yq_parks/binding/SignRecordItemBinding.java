/*
 * Shows one sign-record entry in three text views, two of them prefixed with fixed labels. setItem
 * stores the entry, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings reads and clears the bits under a lock, builds the two labelled strings and
 * writes all three texts when either bit is set. The content layout and signTime view belong to
 * the parent, and the two labelled views are kept here.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SignRecordItemBinding extends com.renvetia.yq_parks.binding.GaSignListItemBinding  {

@Nullable
private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * All four slots are filled by binding tag, so no id table is used.
 */
@Nullable
private static final android.util.SparseIntArray sViewsWithIds = null;
// views
@NonNull
private final android.widget.TextView mSignPersonText;
    @NonNull
private final android.widget.TextView mSignTimeText;

private long mDirtyFlags = -1L;
public SignRecordItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots 0 and 1 go to the parent's contentLayout and signTime, and slots 2 and 3 to the local
    // person and time views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        }
@Override
protected void executeBindings() {
    long dirtyFlags = 0;
synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
    cn.renvetia.model.protocol.ga.GaSignListResponse.ListBean item = mItem;
    java.lang.String zCLC03String = null;
    java.lang.String signTimeText = null;
    java.lang.String zCLC08 = null;
    java.lang.String signPersonText = null;
    java.lang.String ZCLC02String = null;

    // 0x1 comes from setItem, 0x2 from invalidateAll, and the starting -1 covers both on the first
    // pass.
    if ((dirtyFlags & 0x3L) != 0) {

            // For a null item the three values stay null, so both labelled lines end in " : null"
            // and signTime is set to null.
            if (item != null) {
                // read item.ZCLC03
                        zCLC03String = item.getZCLC03();
                // read item.ZCLC02_VAL
                        ZCLC02String = item.getZCLC02_VAL();
                // read item.ZCLC08
                        zCLC08 = item.getZCLC08();
                    }

        // Each line is a fixed label plus " : " plus the value. ZCLC03 goes into the time line and
        // ZCLC02_VAL into the person line.
        signTimeText = "\u767b\u8bb0\u65f6\u95f4 : " + zCLC03String;
        signPersonText = "\u767b\u8bb0\u4eba\u5458 : " + ZCLC02String;

        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSignPersonText, signPersonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSignTimeText, signTimeText);
            // ZCLC08 is shown unchanged in the parent's signTime view, with no label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signTime, zCLC08);
        }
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
public void invalidateAll() {
synchronized(this) {
        mDirtyFlags = 0x2L;
        }
        requestRebind();
        }
private SignRecordItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        ,(android.widget.LinearLayout) bindings[0]
        ,(android.widget.TextView) bindings[1]
        );
        // contentLayout and signTime are parent fields from slots 0 and 1. Their tags are cleared
        // like the local views.
        this.contentLayout.setTag(null);
        this.mSignPersonText = (android.widget.TextView) bindings[2];
        this.mSignPersonText.setTag(null);
        this.mSignTimeText = (android.widget.TextView) bindings[3];
        this.mSignTimeText.setTag(null);
        this.signTime.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

        

    public void setItem(@Nullable cn.renvetia.model.protocol.ga.GaSignListResponse.ListBean value) {
        this.mItem = value;
        synchronized (this) {
            // OR-ing keeps any pending invalidate bit, so both bits can be set before the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than item returns false.
        if (BR.item == variableId) {
            setItem((cn.renvetia.model.protocol.ga.GaSignListResponse.ListBean) variable);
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
