/*
 * Fills a meter reading dialog with the previous reading summary and date taken from a list bean.
 * setData stores the bean, sets bit 1, notifies BR.bean and requests a rebind, and setVariable
 * sends the BR.bean id there too. executeBindings reads the bean and builds the summary: a fixed
 * label, then the previous value and a second field joined by a bar. It writes that summary along
 * with the date. The title, the input and the two dialog buttons have ids only and go to the
 * superclass untouched.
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

import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class MeterReadingDialogBinding extends MeterReadingDialogBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids for the title, the date input and the cancel and config views map to slots 3 to 6,
        // after the bound text views in slots 1 and 2.
        sViewsWithIds.put(R.id.edit_title, 3);
        sViewsWithIds.put(R.id.new_date, 4);
        sViewsWithIds.put(R.id.dialog_cancel, 5);
        sViewsWithIds.put(R.id.dialog_config, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MeterReadingDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void setData(@Nullable PropertyMeterReadingResponse.ListBean item) {
        // Stored before the flag is raised, so the scheduled pass sees the new bean.
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Observers are notified under BR.bean, the same id that setVariable accepts.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PropertyMeterReadingResponse.ListBean vo = this.item;

        String dateText = null;
        String rand6Text = null;

        // Either bit 1 from setData or bit 2 from invalidateAll triggers this group.
        if ((dirtyFlags & 3) != 0) {
            String lastValue = null;
            String zwmr06 = null;
            if (vo != null) {

                lastValue = vo.getZWMR05_VAL();
                dateText = vo.getZWMR04();
                zwmr06 = vo.getZWMR06();
            }
            // Example: values "35" and "ok" give the label followed by "35|ok". A null bean makes
            // both parts the text null, through string concatenation.
            rand6Text = "上次抄表情况:" + lastValue + "|" + zwmr06;
        }

        if ((dirtyFlags & 3) != 0) {
            // Writes happen only under the same mask and touch just the two summary views, leaving
            // the dialog's input and buttons alone.
            TextViewBindingAdapter.setText(this.lastReadingText, rand6Text);
            TextViewBindingAdapter.setText(this.lastDateText, dateText);
        }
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
            // Replaces the pending flags with bit 2, so the next pass rebuilds both texts.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private MeterReadingDialogBinding(DataBindingComponent bindingComponent, View root, Object[] viewsWithIds) {
        // The six slots are cast in the superclass parameter order, which differs from slot order:
        // cancel and config (5, 6) come first, then the bound texts (1, 2), the title (3) and the
        // input (4).
        super(bindingComponent, root, 0
                , (TextView) viewsWithIds[5]
                , (TextView) viewsWithIds[6]
                , (TextView) viewsWithIds[1]
                , (TextView) viewsWithIds[2]
                , (TextView) viewsWithIds[3]
                , (EditText) viewsWithIds[4]);
        this.lastReadingText.setTag(null);
        this.lastDateText.setTag(null);
        this.rootLayout = (LinearLayout) viewsWithIds[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setData((PropertyMeterReadingResponse.ListBean) variable);
        }
        else {
            // Any other id returns false and leaves the bean unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
