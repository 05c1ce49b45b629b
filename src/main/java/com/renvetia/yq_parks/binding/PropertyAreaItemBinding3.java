/*
 * Renders one property area as a selectable item, with the area name shown in statusText. When the
 * area's status equals 1, the item takes the selected text and background colours and shows a
 * divider; otherwise it takes the plain colours and the divider is gone. setListBean, or
 * setVariable with BR.bean, stores the area in the base class field, flags it dirty and requests a
 * rebind. executeBindings then takes and clears the dirty mask under a lock and applies all four
 * view writes together.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyAreaItemBinding3 extends PropertyAreaItemBinding2 {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.RelativeLayout itemLayout;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView statusText;

    public PropertyAreaItemBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are filled: 0 is the outer RelativeLayout, 1 the LinearLayout handed to the
        // base class and used here as rootLayout, 2 the divider and 3 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PropertyAreaItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.statusText = (android.widget.TextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the invalidate-all bit; with the listBean bit 0x1 it forms the 0x3 mask that
            // gates every write.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setListBean(@Nullable cn.renvetia.model.protocol.property.PropertyAreaResponse.ListBean ListBean) {
        this.listBean = ListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses BR.bean, the same id setVariable accepts.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int listBeanStatus = 0;
        java.lang.String listBeanName = null;
        boolean listBeanStatusInt1 = false;
        int dividerVisibility = 0;
        int statusTextColor = 0;
        int rootLayoutColor = 0;
        cn.renvetia.model.protocol.property.PropertyAreaResponse.ListBean listBean = this.listBean;

        // Example: status 1 gives yq_type_select_text, yq_type_select_bg and a visible divider.
        // Status 0 or 2, or a null area, gives yq_type_text, yq_type_bg and GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null area leaves status at 0 and name null, so the item shows as unselected
                // with empty text.
                if (listBean != null) {
                    // read listBean.status
                    listBeanStatus = listBean.getStatus();
                    // read listBean.name
                    listBeanName = listBean.getName();
                }


                // read (listBean.status) == (1)
                listBeanStatusInt1 = (listBeanStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(listBeanStatusInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                }
            }


                // read listBean.status == 1 ? @color/yq_type_select_text : @color/yq_type_text
                statusTextColor = getColorFromResource(statusText, listBeanStatusInt1 ? R.color.yq_type_select_text : R.color.yq_type_text);
                // read listBean.status == 1 ? View.VISIBLE : View.GONE
                dividerVisibility = listBeanStatusInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read listBean.status == 1 ? @color/yq_type_select_bg : @color/yq_type_bg
                rootLayoutColor = getColorFromResource(rootLayout, listBeanStatusInt1 ? R.color.yq_type_select_bg : R.color.yq_type_bg);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The background colour int is converted to a drawable first, because setBackground
            // takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutColor));
            this.divider.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, listBeanName);
            this.statusText.setTextColor(statusTextColor);
        }
    }

    // Dirty flag value
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listBean
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.bean is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.bean == variableId) {
            setListBean((cn.renvetia.model.protocol.property.PropertyAreaResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this always reports no change.
        return false;
    }
}
