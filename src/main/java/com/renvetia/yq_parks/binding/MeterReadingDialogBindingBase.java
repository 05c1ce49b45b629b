/*
 * Exposes a reading dialog's views as public final fields and holds a bindable ListBean that a
 * concrete binding fills through setData. The constructor runs ViewDataBinding's setup before
 * storing the views.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;

/**
 * Base for the meter-reading dialog: cancel and confirm buttons, the last reading and its date,
 * and the input for the new reading. The title is not stored.
 */
public abstract class MeterReadingDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView lastReadingText;
    @NonNull
    public final TextView lastDateText;
    @NonNull
    public final EditText readingInput;

    @Bindable
    protected PropertyMeterReadingResponse.ListBean item;

    /**
     * The titleText argument must still be passed to keep the argument order, although it is
     * dropped.
     */
    protected MeterReadingDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
            TextView cancelButton, TextView confirmButton, TextView lastReadingText, TextView lastDateText,
            TextView titleText, EditText readingInput) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.lastReadingText = lastReadingText;
        this.lastDateText = lastDateText;
        this.readingInput = readingInput;
    }

    /**
     * Takes a nullable value, so implementations must handle null when clearing the dialog.
     */
    public abstract void setData(@Nullable PropertyMeterReadingResponse.ListBean data);
}
