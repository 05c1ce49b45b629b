/*
 * Binds one customer service request to a list row: its type name, a status text, its content and
 * a prefixed creation time. Views with data expressions are found by their layout tags. The type
 * image and visit views are found by id through VIEWS_WITH_IDS and handed to the base class.
 * Setting the request through setCustomerService or setVariable marks dirty bit 1, and
 * invalidateAll marks bit 2. executeBindings clears both bits under the lock and rewrites all four
 * texts when either is set.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.function.servicecenter.adapter.CustomerServiceListAdapter;
import cn.renvetia.model.protocol.servicecenter.CustomerServiceListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class CustomerServiceItemBindingImpl extends CustomerServiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.img_type, 5);
        VIEWS_WITH_IDS.put(R.id.item_visit, 6);
    }

    @NonNull
    private final TextView typeNameView;
    @NonNull
    private final TextView statusView;
    @NonNull
    private final TextView contentView;
    @NonNull
    private final TextView createTimeView;

    private long dirtyFlags = -1L;

    public CustomerServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Seven slots: the root layout at 0, the four bound text views at 1 to 4 and the two
        // id-mapped views at 5 and 6.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7,
                INCLUDES, VIEWS_WITH_IDS));
    }

    private CustomerServiceItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The base class receives the id-mapped image and text views plus the root container. The
        // views this class writes to are kept as its own private fields.
        super(bindingComponent, view, 0, (ImageView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.typeNameView = (TextView) bindings[1];
        this.typeNameView.setTag(null);
        this.statusView = (TextView) bindings[2];
        this.statusView.setTag(null);
        this.contentView = (TextView) bindings[3];
        this.contentView.setTag(null);
        this.createTimeView = (TextView) bindings[4];
        this.createTimeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setCustomerService(@Nullable CustomerServiceListResponse.ListBean customerService) {
        this.customerService = customerService;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CustomerServiceListResponse.ListBean customerService = this.customerService;
        String statusText = null;
        String createTime = null;
        String customerServiceContent = null;
        String customerServiceTypeName = null;
        String customerServiceStatus = null;

        if ((dirtyFlags & 3) != 0) {
            if (customerService != null) {
                customerServiceContent = customerService.getContent();
                customerServiceTypeName = customerService.getTypeName();
                customerServiceStatus = customerService.getStatus();
                createTime = customerService.getCreateTime();
            }
            // The raw status is turned into display text by
            // CustomerServiceListAdapter.getStatusText, which is also called with null when no
            // request is set.
            statusText = CustomerServiceListAdapter.getStatusText(customerServiceStatus);
            // Java string concatenation turns a null time into the text null after the fixed
            // prefix.
            createTime = "发起时间: " + createTime;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.typeNameView, customerServiceTypeName);
            TextViewBindingAdapter.setText(this.statusView, statusText);
            TextViewBindingAdapter.setText(this.contentView, customerServiceContent);
            TextViewBindingAdapter.setText(this.createTimeView, createTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setCustomerService((CustomerServiceListResponse.ListBean) variable);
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
}
