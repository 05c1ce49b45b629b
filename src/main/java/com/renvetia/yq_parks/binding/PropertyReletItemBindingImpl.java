/*
 * Fills one row of a list of recent relets from a PropertyRecentlyReletListResponse.ListBean.
 * setReletItem stores the item and marks it dirty. The data binding runtime later runs
 * executeBindings, which writes zWC11, zWC05, zWC07 and zWC08 into four TextViews, each after a
 * label taken from a string resource. The dirty bits in mDirtyFlags link the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and every access to them holds the
 * instance lock.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.property.PropertyRecentlyReletListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyReletItemBindingImpl extends PropertyReletItemBinding  {

    /**
     * Both tables are null, so views are found by binding tags alone. Slot 0 is the root
     * LinearLayout, and slots 1 to 4 are the client name, sign date, begin date and end date
     * TextViews.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView clientNameText;
    @NonNull
    private final TextView signDateText;
    @NonNull
    private final TextView beginDateText;
    @NonNull
    private final TextView endDateText;

    public PropertyReletItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PropertyReletItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the parent class; all five are kept as private fields here.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is found. setRootTag then links the root to this
        // binding.
        this.rootLayout.setTag(null);
        this.clientNameText = (TextView) bindings[1];
        this.clientNameText.setTag(null);
        this.signDateText = (TextView) bindings[2];
        this.signDateText.setTag(null);
        this.beginDateText = (TextView) bindings[3];
        this.beginDateText.setTag(null);
        this.endDateText = (TextView) bindings[4];
        this.endDateText.setTag(null);
        setRootTag(root);
        // Sets invalidate-all so the first pass runs even without an item. In that case each date
        // line shows "<label> : null".
        invalidateAll();
    }

    @Override
    public void setReletItem(@Nullable PropertyRecentlyReletListResponse.ListBean reletItem) {
        this.reletItem = reletItem;
        synchronized(this) {
            // The bit is OR-ed in under the lock so that a pass clearing the bits at the same
            // moment cannot lose it. requestRebind schedules the update rather than writing the
            // views here.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified as BR.item, which is the id setVariable maps to this setter.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a later setter sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PropertyRecentlyReletListResponse.ListBean reletItem = this.reletItem;
        java.lang.String reletItemZWC07 = null;
        java.lang.String clientNameAndroidStringPropertyClientNameClientNameTextAndroidStringPropertyClientName = null;
        java.lang.String reletItemZWC11 = null;
        java.lang.String reletItemZWC05 = null;
        java.lang.String signDateTextAndroidStringPropertyDateSignSignDateTextAndroidStringPropertyDateSign = null;
        java.lang.String reletItemZWC08 = null;

        // Either the item bit or the invalidate-all bit recomputes everything. A null item leaves
        // all four values null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (reletItem != null) {
                    // read reletItem.zWC07
                    reletItemZWC07 = reletItem.getZWC07();
                    // read reletItem.zWC11
                    reletItemZWC11 = reletItem.getZWC11();
                    // read reletItem.zWC05
                    reletItemZWC05 = reletItem.getZWC05();
                    // read reletItem.zWC08
                    reletItemZWC08 = reletItem.getZWC08();
                }


                // read @string/property_client_name
                clientNameAndroidStringPropertyClientNameClientNameTextAndroidStringPropertyClientName = clientNameText.getResources().getString(R.string.property_client_name);
                // read (@string/property_date_sign) + (" : ") + (reletItem.zWC05)
                signDateTextAndroidStringPropertyDateSignSignDateTextAndroidStringPropertyDateSign = signDateText.getResources().getString(R.string.property_date_sign) + " : " + reletItemZWC05;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a zWC11 of "A" gives "<property_client_name>: A" with no space before the
            // colon. By contrast, a zWC05 of "B" gives "<property_date_sign> : B".
            TextViewBindingAdapter.setText(this.clientNameText, (clientNameAndroidStringPropertyClientNameClientNameTextAndroidStringPropertyClientName) + (": ") + (reletItemZWC11));
            TextViewBindingAdapter.setText(this.signDateText, signDateTextAndroidStringPropertyDateSignSignDateTextAndroidStringPropertyDateSign);
            // The begin and end labels are read from resources here, as the views are written,
            // rather than in the block above.
            TextViewBindingAdapter.setText(this.beginDateText, (beginDateText.getResources().getString(R.string.property_date_begin)) + (" : ") + (reletItemZWC07));
            TextViewBindingAdapter.setText(this.endDateText, (endDateText.getResources().getString(R.string.property_date_end)) + (" : ") + (reletItemZWC08));
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from a setter or invalidateAll call until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A plain assignment is enough, because 0x2 alone refreshes every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reletItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is handled. The cast throws ClassCastException for anything other than a
        // ListBean, and any other id returns false with nothing changed.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setReletItem((PropertyRecentlyReletListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change.
        return false;
    }
}
