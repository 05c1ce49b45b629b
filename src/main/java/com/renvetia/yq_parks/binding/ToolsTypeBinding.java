/*
 * Binds a tools-type value object to a selectable tab made of a RelativeLayout background, a
 * divider View and a label TextView. The label shows the type name. A status of exactly 1 switches
 * the background and label to the selected colors and shows the divider; any other status, or no
 * object at all, uses the plain colors and hides the divider. Setting the object sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings recomputes name, colors and visibility whenever
 * either bit is pending.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.renvetia.model.entity.business.BusinessToolsTypeVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ToolsTypeBinding extends BusinessToolsTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ToolsTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, the three slots are the tagged views: slot 0 the RelativeLayout, slot 1
        // the divider and slot 2 the label, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ToolsTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (TextView) bindings[2]
                , (RelativeLayout) bindings[0]
        );
        this.divider.setTag(null);
        this.label.setTag(null);
        // this.root is the superclass's RelativeLayout field, not the constructor's root parameter
        // that setRootTag receives below.
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setToolsType(@Nullable BusinessToolsTypeVO toolsType) {
        this.toolsType = toolsType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told under BR.item, the same id setVariable matches.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR; both bits fall under the 0x3 mask, so nothing pending is
            // lost.
            mDirtyFlags = 2L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together leaves any bit set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }

        BusinessToolsTypeVO toolsType = this.toolsType;
        int dividerVisibility = 0;
        int rootBackgroundColor = 0;
        java.lang.String labelandroidTextStringIndToolsTypeToolsTypeName = null;

        // Stays false when toolsType is null, which selects the unselected colors and a hidden
        // divider.
        boolean bindingFlag1 = false;

        int LabelAndroidTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if (toolsType != null) {
                // read toolsType.toolsTypeName
                labelandroidTextStringIndToolsTypeToolsTypeName = toolsType.getToolsTypeName();
                // read toolsType.status
                int toolsTypeStatus = toolsType.getStatus();
                // read toolsTypeStatus == 1
                bindingFlag1 = toolsTypeStatus == 1;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (bindingFlag1) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // read bindingFlag1 ? yq_type_select_bg : yq_type_bg
            rootBackgroundColor = getColorFromResource(root, bindingFlag1 ? R.color.yq_type_select_bg : R.color.yq_type_bg);
            // read bindingFlag1 ? View.VISIBLE : View.GONE
            dividerVisibility = bindingFlag1 ? View.VISIBLE : View.GONE;
            // read bindingFlag1 ? yq_type_select_text : yq_type_text
            LabelAndroidTextColor = getColorFromResource(label, bindingFlag1 ? R.color.yq_type_select_text : R.color.yq_type_text);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.divider.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.label, labelandroidTextStringIndToolsTypeToolsTypeName);
            this.label.setTextColor(LabelAndroidTextColor);
            // The color int is wrapped in a drawable because setBackground takes a Drawable, not a
            // color value.
            ViewBindingAdapter.setBackground(this.root, Converters.convertColorToDrawable(rootBackgroundColor));
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolsType
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException for any other type; null is accepted and yields
            // the unselected look with null label text.
            setToolsType((BusinessToolsTypeVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside a set object are not picked up
        // until the object is set again.
        return false;
    }
}
