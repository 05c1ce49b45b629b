/*
 * Provides the views of the add-contact screen: six EditTexts, for name, mobile phone, phone,
 * email, company name and position, inside a root LinearLayout. No variables or expressions are
 * declared. The binding only locates the fields and passes them to the superclass, and each pass
 * just clears the dirty flags.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.R;

/**
 * 联系人添加
 */
public class YqContactBindingImpl extends BusinessContactAddActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // All six inputs are found by id, into slots 1 to 6, and the root takes slot 0.
        sViewsWithIds.put(R.id.yq_contact_name, 1);
        sViewsWithIds.put(R.id.yq_contact_mobile_phone, 2);
        sViewsWithIds.put(R.id.yq_contact_phone, 3);
        sViewsWithIds.put(R.id.yq_contact_email, 4);
        sViewsWithIds.put(R.id.yq_contact_company_name, 5);
        sViewsWithIds.put(R.id.yq_contact_position, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public YqContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six inputs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private YqContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order. By the table above that is
        // company name, email, mobile phone, name, phone and position. Reordering either side
        // would put the wrong EditText in a field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[6]
            );
        // The root is kept only to clear its lookup tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until the next pass.
                mDirtyFlags = 0x2L;
        }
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

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is rejected.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
