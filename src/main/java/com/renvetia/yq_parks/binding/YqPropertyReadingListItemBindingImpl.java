/*
 * Binds one PropertyMeterReadingResponse.ListBean to a reading row built from a five-slot array.
 * Slot 0 is the root, slots 1 and 2 are the value and date texts, and slots 3 and 4 are the delete
 * and edit icons found by id. The superclass receives the value text and both icons, while the
 * date text stays private here. setItem ORs 0x1 into mDirtyFlags and invalidateAll replaces the
 * flags with 0x2. executeBindings reads and clears the flags under the lock and, if either bit is
 * set, writes both texts from the item.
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

import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * One meter reading: the last reading value and its date; the edit and delete icons are found
 * by id for the adapter.
 */
public class YqPropertyReadingListItemBindingImpl extends PropertyMeterReadingItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_delete, 3);
        // Ids map to slots 3 and 4, after the root and the two bound texts, so mapBindings needs 5
        // slots.
        sViewsWithIds.put(R.id.item_edit, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView readingDateText;
    /**
     * The initial -1 is replaced by invalidateAll in the constructor before any pass reads it.
     */
    private long mDirtyFlags = -1L;

    public YqPropertyReadingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private YqPropertyReadingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is not passed up, so the date text is reachable only through readingDateText in
        // this class.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.readingDateText = (TextView) bindings[2];
        // Only the root and the two bound texts have their tags cleared; the icons are found by
        // id.
        this.readingDateText.setTag(null);
        this.readingValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, but 0x2 still passes the 0x3 mask, so both texts are
            // rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setItem(@Nullable PropertyMeterReadingResponse.ListBean value) {
        this.item = value;
        synchronized (this) {
            // Set under the lock paired with the read-and-clear in executeBindings, so a set
            // during a pass triggers another.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item id is accepted; any other id returns false.
        if (BR.item == variableId) {
            setItem((PropertyMeterReadingResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 observed fields were passed to the superclass, so nothing can change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PropertyMeterReadingResponse.ListBean item = this.item;
        String value = null;
        String date = null;
        // Both getters run only with a non-null item; otherwise value and date stay null and both
        // texts are cleared.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            value = item.getZWMR05_VAL();
            date = item.getZWMR04();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setItem the flags are 0x1, 0x1 & 0x3 is nonzero, so both the value
            // and the date are written in one pass.
            TextViewBindingAdapter.setText(this.readingValue, value);
            TextViewBindingAdapter.setText(this.readingDateText, date);
        }
    }
}
