/*
 * Stores the views of a meter-reading edit dialog as public final fields so dialog code can read
 * and fill them directly. A subclass supplies the views through the protected constructor, which
 * first runs ViewDataBinding's own setup with the binding component, root and local field count.
 * Nothing here binds data, so the fields are the whole contract between the layout and its
 * callers.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the property-management meter reading dialog: meter number, last reading and value,
 * the single input, and the peak/high/flat/valley (jian/feng/pin/gu) inputs of a multi-rate
 * meter, with cancel and confirm. No variables; the dialog fills the views.
 */
public abstract class MeterEditDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView meterNoView;
    @NonNull
    public final TextView lastReadingView;
    @NonNull
    public final TextView lastValueView;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final LinearLayout multiRateGroup;
    @NonNull
    public final TextView jianView;
    @NonNull
    public final EditText jianEdit;
    @NonNull
    public final TextView fengView;
    @NonNull
    public final EditText fengEdit;
    @NonNull
    public final TextView pinView;
    @NonNull
    public final EditText pinEdit;
    @NonNull
    public final TextView guView;
    @NonNull
    public final EditText guEdit;
    /**
     * Both buttons are typed as TextView, so click handling goes on plain text views rather than
     * Button widgets.
     */
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;

    /**
     * Most parameters are TextView or EditText, in alternating runs. A subclass that swaps two
     * views of the same type still compiles, and the wrong view would then be filled, so argument
     * order must match the field order exactly.
     */
    protected MeterEditDialogBinding(Object bindingComponent, View root, int localFieldCount,
            TextView meterNoView,
            TextView lastReadingView,
            TextView lastValueView,
            EditText inputEdit,
            LinearLayout multiRateGroup,
            TextView jianView,
            EditText jianEdit,
            TextView fengView,
            EditText fengEdit,
            TextView pinView,
            EditText pinEdit,
            TextView guView,
            EditText guEdit,
            TextView cancelButton,
            TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.meterNoView = meterNoView;
        this.lastReadingView = lastReadingView;
        this.lastValueView = lastValueView;
        this.inputEdit = inputEdit;
        this.multiRateGroup = multiRateGroup;
        this.jianView = jianView;
        this.jianEdit = jianEdit;
        this.fengView = fengView;
        this.fengEdit = fengEdit;
        this.pinView = pinView;
        this.pinEdit = pinEdit;
        this.guView = guView;
        this.guEdit = guEdit;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
