/*
 * Binds a business project row. setProjectItem stores the item and sets dirty bit 1, and
 * executeBindings reads four text fields, prefixes the manager with a label, and hides the type
 * and manager views when their text is empty. The icon and cancel label are located by id only.
 * Dirty flags are shared under the binding's lock by the setter, invalidateAll, hasPendingBindings
 * and executeBindings.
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

import cn.renvetia.model.entity.business.BusinessProjectItemVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;
import app.ui.utils.StringUtils;

public class BusinessProjectItemBindingImpl extends BusinessProjectItemBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bindings come after the bound ones, the icon at 5 and the cancel
        // label at 6, giving seven slots with the root at 0.
        sViewsWithIds.put(R.id.image_type, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }

    @NonNull
    private final TextView zir03View;
    @NonNull
    private final TextView typeView;
    @NonNull
    private final TextView managerView;
    @NonNull
    private final TextView dyntimeView;
    /**
     * All bits set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public BusinessProjectItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BusinessProjectItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[5],
                (LinearLayout) bindings[0],
                (TextView) bindings[6]);
        this.container.setTag(null);
        this.zir03View = (TextView) bindings[1];
        this.zir03View.setTag(null);
        this.typeView = (TextView) bindings[2];
        this.typeView.setTag(null);
        this.managerView = (TextView) bindings[3];
        this.managerView.setTag(null);
        this.dyntimeView = (TextView) bindings[4];
        this.dyntimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProjectItem(@Nullable BusinessProjectItemVO projectItem) {
        this.projectItem = projectItem;
        // Bit 1 is OR-ed under the lock so a concurrent refresh bit is not lost.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing in one locked step means a change during binding causes another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BusinessProjectItemVO projectItem = this.projectItem;
        String str_type = null;
        boolean projectItem_industryTypeEmpty = false;
        boolean projectItem_managerEmpty = false;
        String str_zir03 = null;
        String projectItem_manager = null;
        String projectItem_industryType = null;
        String str_dyntime = null;
        int lj_ui = 0;
        int lj_ui_2 = 0;

        if ((dirtyFlags & 3L) != 0) {

            if (projectItem != null) {
                str_dyntime = projectItem.getDyntime();
                str_type = projectItem.getIndustryType();
                str_zir03 = projectItem.getZir03();
                projectItem_manager = projectItem.getManager();
            }

            // Both emptiness checks run even when the item is null, with null arguments; their
            // results decide whether the type and manager views are hidden.
            projectItem_industryTypeEmpty = StringUtils.isEmpty(str_type);
            // Holds the manager line, the fixed label followed by the manager value; a manager x
            // gives the label then x, and a null manager gives the label then the text null.
            projectItem_industryType = "负责人: " + projectItem_manager;
            projectItem_managerEmpty = StringUtils.isEmpty(projectItem_manager);
            if ((dirtyFlags & 3L) != 0) {
                if (projectItem_industryTypeEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (projectItem_managerEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }

            // An empty manager sets GONE so the view takes no space, otherwise VISIBLE; the next
            // line does the same for the industry type view.
            lj_ui = projectItem_managerEmpty ? View.GONE : View.VISIBLE;
            lj_ui_2 = projectItem_industryTypeEmpty ? View.GONE : View.VISIBLE;
        }

        // Text and visibility are written together, so each rebind resets both for the type and
        // manager views.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.zir03View, str_zir03);
            TextViewBindingAdapter.setText(this.typeView, str_type);
            this.typeView.setVisibility(lj_ui_2);
            TextViewBindingAdapter.setText(this.managerView, projectItem_industryType);
            this.managerView.setVisibility(lj_ui);
            TextViewBindingAdapter.setText(this.dyntimeView, str_dyntime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting with 2 is safe because each set bit triggers the same full rebind.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is routed, to setProjectItem; other ids return false.
        if (BR.item == variableId) {
            setProjectItem((BusinessProjectItemVO) variable);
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
