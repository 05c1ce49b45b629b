/*
 * Binding for a relet-contract row that shows a YqwyRecentlyReletListResponse.ListBean's client
 * name, begin date and end date, each after a label from string resources. setItem and setVariable
 * store the bean and set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and
 * clears the bits under the lock and rebuilds all three texts when either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.yqwy.YqwyRecentlyReletListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * One recently relet contract of the property-management home: the client and the contract's
 * begin and end dates.
 */
public class YqWyRecentlyReletListItemBindingImpl extends YqwyRecentlyReletItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView clientNameText;
    @NonNull
    private final TextView beginDateText;
    @NonNull
    private final TextView endDateText;
    private long mDirtyFlags = -1L;

    public YqWyRecentlyReletListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots come from binding tags: 0 root, 1 client, 2 begin date, 3 end date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private YqWyRecentlyReletListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clientNameText = (TextView) bindings[1];
        this.clientNameText.setTag(null);
        this.beginDateText = (TextView) bindings[2];
        this.beginDateText.setTag(null);
        this.endDateText = (TextView) bindings[3];
        this.endDateText.setTag(null);
        setRootTag(root);
        // The first pass runs with no bean set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces a pending 0x1, and 0x2 alone passes the mask in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setItem(@Nullable YqwyRecentlyReletListResponse.ListBean value) {
        this.item = value;
        synchronized (this) {
            // The bit is set under the lock so a concurrent pass cannot clear it before reading
            // it.
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.item, the id setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // A value that is not a ListBean fails the cast with ClassCastException, while null is
            // accepted.
            setItem((YqwyRecentlyReletListResponse.ListBean) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared before the mask check, so even an early return leaves
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
        // The method returns early unless a new item (0x1) or a full rebind (0x2) is pending.
        if ((dirtyFlags & 0x3L) == 0) return;
        YqwyRecentlyReletListResponse.ListBean relet = item;
        // Each field is read only when a bean is present. Without one, all three parts are null
        // and no getter is called on a null reference.
        String client = relet == null ? null : relet.getZWC11();
        String begin = relet == null ? null : relet.getZWC07();
        String end = relet == null ? null : relet.getZWC08();
        // Each text is built as a label looked up at bind time, a separator, and then the value.
        // The client uses ": " while both dates use " : ", so a label "Client" with value "A"
        // gives "Client: A".
        TextViewBindingAdapter.setText(clientNameText, clientNameText.getResources().getString(R.string.property_client_name) + ": " + client);
        TextViewBindingAdapter.setText(beginDateText, beginDateText.getResources().getString(R.string.property_date_begin) + " : " + begin);
        TextViewBindingAdapter.setText(endDateText, endDateText.getResources().getString(R.string.property_date_end) + " : " + end);
    }
}
