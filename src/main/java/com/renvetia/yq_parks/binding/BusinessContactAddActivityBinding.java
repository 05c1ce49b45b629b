/*
 * Holds the six text inputs of the add-contact form for a subclass that inflates the layout and
 * finds them. It declares no bindable variable, so the inputs are read and written directly.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the add-contact form: company, e-mail, mobile phone, name, office phone and position
 * inputs. No variables.
 */
public abstract class BusinessContactAddActivityBinding extends ViewDataBinding {
    @NonNull
    public final EditText contactCompany;
    @NonNull
    public final EditText contactEmail;
    @NonNull
    public final EditText contactPhone;
    @NonNull
    public final EditText contactName;
    @NonNull
    public final EditText officePhone;
    @NonNull
    public final EditText contactPosition;

    /**
     * All six view parameters are EditText, so only their order decides which field gets which
     * input. A subclass that passes them out of order still compiles.
     */
    protected BusinessContactAddActivityBinding(Object bindingComponent, View root, int localFieldCount,
            EditText contactCompany, EditText contactEmail, EditText contactPhone, EditText contactName,
            EditText officePhone, EditText contactPosition) {
        super(bindingComponent, root, localFieldCount);
        this.contactCompany = contactCompany;
        this.contactEmail = contactEmail;
        this.contactPhone = contactPhone;
        this.contactName = contactName;
        this.officePhone = officePhone;
        this.contactPosition = contactPosition;
    }
}
