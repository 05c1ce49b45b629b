/*
 * Binds a reply bar layout: a RelativeLayout root holding a toolbar view and a row with an
 * EditText and a Button, all found by id and handed to EditTextBinding. No variables exist, so
 * executeBindings only clears the flag set by invalidateAll, and setVariable rejects every id.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

public class ReplyBarBinding extends EditTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reply_lyt, 2);
        sViewsWithIds.put(R.id.reply_edt, 3);
        sViewsWithIds.put(R.id.reply_btn, 4);
        // yq_toolBar takes slot 1 although it is put last; slots follow the numbers given, not the
        // order of the put calls.
        sViewsWithIds.put(R.id.yq_toolBar, 1);
    }

    private long dirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    public ReplyBarBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: the RelativeLayout root at 0 and the four id-mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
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
            // Any nonzero value keeps hasPendingBindings true until the next pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ReplyBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run from the highest slot down: the Button (reply_btn, 4), the EditText
        // (reply_edt, 3), the LinearLayout (reply_lyt, 2) and the toolbar as a plain View (1).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable is accepted, whatever id is given.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
