/*
 * Binds one activity append record to a row of three text views (user name, append time and
 * description) inside a linear layout container. Setting the record through setActivityAppend or
 * setVariable sets dirty bit 1 and requests a rebind. The framework later calls executeBindings,
 * which snapshots and clears the bits under the object lock and pushes the three strings into the
 * views. invalidateAll forces the same full pass with bit 2. The constructor calls it, so the
 * first frame is bound even before any record is set.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

import com.renvetia.yq_parks.BR;

public class ActivityAppendItemBinding extends ServiceActivityAppendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;

    @NonNull
    private final TextView userNameView;
    @NonNull
    private final TextView appendTimeView;
    @NonNull
    private final TextView appendDescView;

    /**
     * Bit 1 means the record changed and bit 2 means everything must be redrawn. The field starts
     * with all bits set, and the constructor's invalidateAll then replaces that with 2.
     */
    private long dirtyFlags = -1L;

    public ActivityAppendItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Slot 0 of the mapped array is the root container and slots 1 to 3 are the text views,
        // hence the count of 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view,
                4, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityAppendItemBinding(DataBindingComponent bindingComponent,
                                      View view, Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, which matches
        // onFieldChange always returning false.
        super(bindingComponent, view, 0
                , (LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.userNameView = (TextView) bindings[1];
        this.userNameView.setTag(null);
        this.appendTimeView = (TextView) bindings[2];
        this.appendTimeView.setTag(null);
        this.appendDescView = (TextView) bindings[3];
        this.appendDescView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setActivityAppend(
            @Nullable ServiceActivityDetailResponse.DetailBean.ActivityAppendBean activityAppend) {
        this.activityAppend = activityAppend;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.activityAppend);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits in one locked block means a setter that runs during this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ServiceActivityDetailResponse.DetailBean.ActivityAppendBean activityAppend = this.activityAppend;
        String activityAppendAppendTime = null;
        String activityAppendAppendDesc = null;
        String activityAppendUserName = null;

        // Either bit triggers a rebind. With a null record the three strings stay null, and the
        // views are handed null text.
        if ((dirtyFlags & 3) != 0) {
            if (activityAppend != null) {
                activityAppendAppendTime = activityAppend.getAppendTime();
                activityAppendAppendDesc = activityAppend.getAppendDesc();
                activityAppendUserName = activityAppend.getUserName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.userNameView, activityAppendUserName);
            TextViewBindingAdapter.setText(this.appendTimeView, activityAppendAppendTime);
            TextViewBindingAdapter.setText(this.appendDescView, activityAppendAppendDesc);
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
        // Only the activityAppend id is accepted; any other id returns false, so the caller can
        // tell the variable does not belong to this layout. A value of the wrong type fails the
        // cast with a ClassCastException.
        if (BR.activityAppend == variableId) {
            setActivityAppend((ServiceActivityDetailResponse.DetailBean.ActivityAppendBean) variable);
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
