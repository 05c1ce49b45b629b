/*
 * Renders one file type entry as selectable: the type's name, plus a background color, text color
 * and divider visibility chosen by whether its status is 1. The constructor takes all four views
 * from mapBindings, with no id map because every view is tagged, and schedules a first pass.
 * executeBindings snapshots the flags, derives the three style values from one selection flag, and
 * writes them together with the name.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.renvetia.model.entity.industry.IndustryFileTypeVO;

import com.renvetia.yq_parks.R;

public class IndustryFileTypeItemBindingImpl extends IndustryFileTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view in this layout is reached through a binding tag, none through a
     * plain id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final View lineView;
    @NonNull
    private final TextView typeNameText;
    /**
     * All bits stay set until invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;

    public IndustryFileTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Read once, so the whole pass works from a single snapshot of the field.
        IndustryFileTypeVO industryFileTypeVO = this.fileType;

        String refName = null;
        int viewLineVisible = 0;
        int textColor = 0;
        int bgColor = 0;

        if ((dirtyFlags & 3) != 0) {

            // Stays 0 for a null fileType, so a missing entry renders as unselected with a null
            // name.
            int status = 0;
            if (industryFileTypeVO != null) {
                refName = industryFileTypeVO.getRefName();
                status = industryFileTypeVO.getStatus();
            }

            // Only status 1 counts as selected. For example, status 0 or 2 gives the plain
            // background, the plain text color and a hidden line.
            boolean isSelect = status == 1;
            if ((dirtyFlags & 3) != 0) {
                if (isSelect){
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                }
                else{
                    dirtyFlags |= 4;
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                }
            }

            bgColor = getColorFromResource(this.layoutRoot, isSelect ? R.color.yq_type_select_bg : R.color.yq_type_bg);
            // 0 and 8 are View.VISIBLE and View.GONE, so the line shows only under a selected
            // entry.
            viewLineVisible = isSelect ? 0 : 8;
            textColor = getColorFromResource(this.typeNameText, isSelect ? R.color.yq_type_select_text : R.color.yq_type_text);

        }
        if ((dirtyFlags & 3) != 0) {
            // The color int is converted into a drawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.layoutRoot, Converters.convertColorToDrawable(bgColor));
            this.lineView.setVisibility(viewLineVisible);
            TextViewBindingAdapter.setText(typeNameText, refName);
            this.typeNameText.setTextColor(textColor);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 satisfies the mask 3 checks, so a full invalidation recomputes every style.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private IndustryFileTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] viewsWithIds) {
        // Slot 1 becomes the superclass layoutRoot container; slots 0, 2 and 3 are kept in this
        // class.
        super(bindingComponent, root, 0
                , (LinearLayout) viewsWithIds[1]);
        this.layoutRoot.setTag(null);
        this.rootLayout = (RelativeLayout) viewsWithIds[0];
        this.rootLayout.setTag(null);
        this.lineView = (View) viewsWithIds[2];
        this.lineView.setTag(null);
        this.typeNameText = (TextView) viewsWithIds[3];
        this.typeNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Handles no id: setVariable returns false for each one.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
