/*
 * Binds a progress event to three text views. The operator view shows the operator and the content
 * joined by a space, while the type and time views show those fields as they are. setProgressEvent
 * or setVariable (under BR.item) stores the event, sets bit 1 and requests a rebind; invalidateAll
 * sets bit 2. executeBindings copies and clears the flags under the object lock. If bit 1 or 2 was
 * set, it reads the event and updates all three views.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.entity.project.ProgressEntity;

import com.renvetia.yq_parks.BR;
import app.ui.utils.StringUtils;

public class ProgressEventBindingImpl extends ProgressEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by ID; mapBindings fills all four slots from the layout's binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set, so a pending bind is reported even before the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ProgressEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root layout and the three text views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setProgressEvent(@Nullable ProgressEntity.ProgressEvent event) {
        this.progressEvent = event;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String subTitle = null;
        String operator = null;
        String time = null;
        String type = null;
        String content = null;
        ProgressEntity.ProgressEvent event = this.progressEvent;
        // l keeps bits 1 and 2. Any nonzero value means the event changed or the whole binding was
        // invalidated.
        long l = dirtyFlags & 3L;
        boolean operatorEmpty = false;
        boolean contentEmpty = false;
        if (l != 0L) {
            if (event != null) {
                operator = event.getOperator();
                time = event.getTime();
                type = event.getType();
                content = event.getContent();
            }

            // These checks run even for a null event, when operator and content are still null.
            operatorEmpty = StringUtils.isEmpty(operator);
            contentEmpty = StringUtils.isEmpty(content);
            if (l != 0L) {
                dirtyFlags |= operatorEmpty ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= contentEmpty ? 32L : 16L;
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Example: if operator is "admin" and content is reported empty, the text is "admin ".
            // If both are reported empty, it is a single space.
            String str = contentEmpty ? "" : content;
            subTitle = (operatorEmpty ? "" : operator) + " " + str;
        }
        if ((dirtyFlags & 3L) != 0L) {
            // The operator view receives the combined subtitle, not the bare operator.
            TextViewBindingAdapter.setText(this.operatorView, subTitle);
            TextViewBindingAdapter.setText(this.typeView, type);
            TextViewBindingAdapter.setText(this.timeView, time);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    private ProgressEventBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from field order: the type view is slot 3 and the time view is slot
        // 2.
        super(bindingComponent, view, 0
              , (TextView) bindings[1]
              , (TextView) bindings[3]
              , (TextView) bindings[2]
        );
        this.rootLayout = ((RelativeLayout)bindings[0]);
        this.rootLayout.setTag(null);
        // Clearing the tags removes the binding markers that mapBindings matched on.
        this.operatorView.setTag(null);
        this.typeView.setTag(null);
        this.timeView.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setProgressEvent((ProgressEntity.ProgressEvent) variable);
        }
        else {
            // Only BR.item is accepted; every other id leaves the event unchanged and returns
            // false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
