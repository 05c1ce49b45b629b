/*
 * Binds one meter box reading row. setMeterBox stores a PropertyMeterBoxListResponse.ListBean,
 * marks it dirty and requests a rebind. executeBindings later copies its ZWMR04, ZWMR02, ZWMR06,
 * ZWMR07 and ZWMR05_VAL fields into five text views, and three of those values get a fixed label
 * prefix first. Dirty state is held in one long guarded by this object's monitor: bit 0x1 means
 * the item changed and bit 0x2 means everything was invalidated, and either bit triggers the full
 * text update.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class MeterBoxItemBinding extends PropertyMeterBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the edit and delete images are found by ID (slots 6 and 7); slots 0 to 5 come from
        // tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_edit, 6);
        sViewsWithIds.put(R.id.item_delete, 7);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2, so the first
     * executeBindings always writes every text view.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.TextView codeText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView extraText;
    @NonNull
    private final android.widget.TextView readerText;

    public MeterBoxItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeterBoxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the name text from slot 3, then slot 7 (item_delete) before slot
        // 6 (item_edit), to match its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            );
        // Each bound view's layout tag is cleared so it no longer carries the data-binding marker,
        // and the view references are kept in fields for executeBindings.
        this.meterNameText.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.codeText = (android.widget.TextView) bindings[1];
        this.codeText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[2];
        this.timeText.setTag(null);
        this.extraText = (android.widget.TextView) bindings[4];
        this.extraText.setTag(null);
        this.readerText = (android.widget.TextView) bindings[5];
        this.readerText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // 0x2 is the invalidate-all bit. It is assigned rather than ORed because a full rebind
            // already covers any pending item change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setMeterBox(@Nullable cn.renvetia.model.protocol.property.PropertyMeterBoxListResponse.ListBean MeterBox) {
        // The field is written before the flag is set, so a rebind that picks up 0x1 reads the new
        // item. BR.item is notified because item is the layout variable name, which is also the id
        // that setVariable routes here.
        this.meterBox = MeterBox;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setMeterBox call made during binding
        // therefore sets 0x1 again and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.renvetia.model.protocol.property.PropertyMeterBoxListResponse.ListBean meterBox = this.meterBox;
        java.lang.String codeTextAndroidStringStringDataBindingMeterBoxCodeName = null;
        java.lang.String timeTextAndroidStringStringDataBindingMeterBoxTimeName = null;
        java.lang.String readerTextAndroidStringStringDataBindingMeterBoxReaderName = null;
        java.lang.String extraTextZWMR07 = null;
        java.lang.String meterBoxName = null;
        java.lang.String meterBoxReaderName = null;
        java.lang.String meterBoxTimeName = null;
        java.lang.String meterBoxCodeName = null;

        // Mask 0x3 covers both the item-changed bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every field stays null, but the labelled strings are still built
            // below.
            if (meterBox != null) {
                // read meterBox.ZWMR04
                meterBoxName = meterBox.getZWMR04();
                // read meterBox.ZWMR02
                meterBoxCodeName = meterBox.getZWMR02();
                // read meterBox.ZWMR05_VAL
                meterBoxReaderName = meterBox.getZWMR05_VAL();
                // read meterBox.ZWMR07
                extraTextZWMR07 = meterBox.getZWMR07();
                // read meterBox.ZWMR06
                meterBoxTimeName = meterBox.getZWMR06();
            }
            // read ("表码 : ") + (meterBox.ZWMR02)
            codeTextAndroidStringStringDataBindingMeterBoxCodeName = ("表码 : ") + (meterBoxCodeName);
            // read ("抄表人 : ") + (meterBox.ZWMR05_VAL)
            readerTextAndroidStringStringDataBindingMeterBoxReaderName = ("抄表人 : ") + (meterBoxReaderName);
            // read ("抄表时间 : ") + (meterBox.ZWMR06)
            timeTextAndroidStringStringDataBindingMeterBoxTimeName = ("抄表时间 : ") + (meterBoxTimeName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Java string concatenation turns a null field into the text "null". With no item, the
            // three labelled views show their label followed by null, while the name and extra
            // views get null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meterNameText, meterBoxName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeText, codeTextAndroidStringStringDataBindingMeterBoxCodeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextAndroidStringStringDataBindingMeterBoxTimeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, extraTextZWMR07);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.readerText, readerTextAndroidStringStringDataBindingMeterBoxReaderName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is recognised; any other id returns false and leaves the binding untouched.
        // Passing a value of another type here throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setMeterBox((cn.renvetia.model.protocol.property.PropertyMeterBoxListResponse.ListBean) variable);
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
