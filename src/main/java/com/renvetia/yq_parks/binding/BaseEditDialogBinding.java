package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the meter-box reading dialog: cancel and confirm buttons, the last reading, the meter
 * info and code, and the new reading input. No variables; the dialog fills the texts.
 */
public abstract class BaseEditDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView lastReadingText;
    @NonNull
    public final TextView meterInfoText;
    @NonNull
    public final TextView meterCodeText;
    @NonNull
    public final EditText readingInput;

    protected BaseEditDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView cancelButton, TextView confirmButton, TextView lastReadingText, TextView meterInfoText,
            TextView meterCodeText, EditText readingInput) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.lastReadingText = lastReadingText;
        this.meterInfoText = meterInfoText;
        this.meterCodeText = meterCodeText;
        this.readingInput = readingInput;
    }
}
