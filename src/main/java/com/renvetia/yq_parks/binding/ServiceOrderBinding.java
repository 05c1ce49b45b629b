/*
 * Wraps a service-order screen with a toolbar, a message list container and three button rows for
 * deal, check and reply, passing each view to the base class. No variables are declared:
 * setVariable refuses every id, and executeBindings only clears the flag that invalidateAll sets
 * to 0x2, so nothing is written to the views here.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.R;

public class ServiceOrderBinding extends BaseServiceOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine views are found by id at indexes 1 to 9; only the root LinearLayout at index 0
        // comes from a tag, which is why it alone has its tag reset.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yq_toolBar, 1);
        sViewsWithIds.put(R.id.msg_list, 2);
        sViewsWithIds.put(R.id.ll_button_deal, 3);
        sViewsWithIds.put(R.id.tv_service_deal, 4);
        sViewsWithIds.put(R.id.tv_service_send, 5);
        sViewsWithIds.put(R.id.ll_button_check, 6);
        sViewsWithIds.put(R.id.tv_service_check, 7);
        sViewsWithIds.put(R.id.ll_button_reply, 8);
        sViewsWithIds.put(R.id.tv_service_reply, 9);
    }
    private long mDirtyFlags = -1L;

    public ServiceOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the tagged root plus the nine id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ServiceOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (View) bindings[1]
        );
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * @return True if the any bindable data has been invalidated since the previous call to executeBindings
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a binding pass does, and it makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable ids exist for this layout, so every id is refused with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
