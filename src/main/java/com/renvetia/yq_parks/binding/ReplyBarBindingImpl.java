/*
 * Binds a reply bar layout that declares no variables and has a RelativeLayout as its root. The
 * constructor passes the button, edit text, reply container and toolbar view to the parent class,
 * and a rebind only clears the single dirty bit.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.renvetia.yq_parks.R;

public class ReplyBarBindingImpl extends InputFormBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views take slots 1 to 4 after the root in slot 0, hence the count of 5 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.yq_toolBar, 1);
        sViewsWithIds.put(R.id.reply_lyt, 2);
        sViewsWithIds.put(R.id.reply_edt, 3);
        sViewsWithIds.put(R.id.reply_btn, 4);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ReplyBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ReplyBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives them in the reverse of slot order: reply_btn (4), reply_edt (3),
        // reply_lyt (2), then yq_toolBar (1). The last one is cast only to View.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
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
            // This single flag stands for invalidate-all and replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always returns false, because no variable is declared.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
