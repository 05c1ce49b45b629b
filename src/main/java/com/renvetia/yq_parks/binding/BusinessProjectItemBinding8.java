/*
 * Renders one business project row. setProject, or setVariable under BR.item, stores the record,
 * and executeBindings turns its project name, industry type, manager, follow flag and update time
 * into labels. The follow flag sets four values together, whether isFollow equals "1": the follow
 * button's text, colour and background, and the follow-status text. Six of the eight view slots go
 * to BusinessProjectBinding2 and two text views are kept here. Bits 0x1 (project) and 0x2
 * (invalidateAll) in a lock-guarded word decide when a pass recomputes.
 */
package com.renvetia.yq_parks.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessProjectVO;

import app.ui.utils.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BusinessProjectItemBinding8 extends BusinessProjectBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // img_type is the only view found by id, in slot 7.
        sViewsWithIds.put(R.id.img_type, 7);
    }

    // views
    @NonNull
    private final TextView industryTypeText;
    @NonNull
    private final TextView followStatusText;

    public BusinessProjectItemBinding8(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven tagged views in slots 0 to 6 and the id-located image in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BusinessProjectItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six slots go to the superclass in its parameter order; slots 5 and 6 have no superclass
        // field and are kept below.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.name.setTag(null);
        this.infoLayout.setTag(null);
        this.valueText.setTag(null);
        this.industryTypeText = (TextView) bindings[5];
        this.industryTypeText.setTag(null);
        this.followStatusText = (TextView) bindings[6];
        this.followStatusText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass, so the row shows the not-followed
        // look and null-based labels until a project is set.
        invalidateAll();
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
            // Plain assignment; 0x2 alone passes the 0x3 mask, so every view is rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setProject(@Nullable BusinessProjectVO project) {
        // The field is written before the flag is set, so the requested pass reads this project.
        this.project = project;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.item, the same id setVariable checks.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setProject arriving later sets 0x1 again and
            // gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemProjectName = null;
        java.lang.String itemIndustryType = null;
        java.lang.String itemManagerName = null;
        java.lang.String itemIsFollow = null;
        java.lang.String itemDynamicTime = null;
        java.lang.String industryTypeLabel = null;
        java.lang.String managerActionLabel = null;
        java.lang.String dynamicTimeLabel = null;
        java.lang.String followActionLabel = null;
        java.lang.String followStatusLabel = null;
        int nameTextColor = 0;
        Drawable nameBackground = null;
        // Read once so every label in this pass comes from one project.
        cn.renvetia.model.entity.business.BusinessProjectVO item = project;

        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.projectName
                    itemProjectName = item.getProjectName();
                    // read item.industryType
                    itemIndustryType = item.getIndustryType();
                    // read item.managerName
                    itemManagerName = item.getManagerName();
                    // read item.isFollow
                    itemIsFollow = item.getIsFollow();
                    // read item.dynamicTime
                    itemDynamicTime = item.getDynamicTime();
                }

                // Labels are plain concatenations with resource strings: manager "A" followed by
                // the action string S reads "AS", and a null record puts the word null into each
                // label.
                industryTypeLabel = actionText.getResources().getString(R.string.business_industry_types)+itemIndustryType;
                managerActionLabel = itemManagerName+valueText.getResources().getString(R.string.business_attract_investment_action);
                // "1" marks a followed project
                boolean followed = StringUtils.equalsNonEmpty(itemIsFollow, "1");
                dynamicTimeLabel = itemDynamicTime+industryTypeText.getResources().getString(R.string.business_time_update);

            if((dirtyFlags & 0x3L) != 0) {
                if(followed) {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L;
                    }
            }

                // Each follow-dependent value takes its first choice when followed and its second
                // otherwise: isFollow "1" gives the cancel-follow text in yq_green_text on
                // yq_follow_cancel_bg, and other values give the follow text in yq_while on
                // yq_follow_bg.
                followActionLabel = name.getResources().getString(followed ? R.string.business_cancel_follow : R.string.business_follow);
                followStatusLabel = followStatusText.getResources().getString(followed ? R.string.business_isfollow_true : R.string.business_isfollow_false);
                // getColorFromResource resolves the colour through the name view's context.
                nameTextColor = ViewDataBinding.getColorFromResource(name, followed ? R.color.yq_green_text : R.color.yq_while);
                // AppCompatResources loads the drawable through the view's context, which also
                // lets vector drawables load on older platform versions.
                nameBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(name.getContext(), followed ? R.drawable.yq_follow_cancel_bg : R.drawable.yq_follow_bg);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Background, text and colour of the follow button all depend on the same flag, so
            // they change together in one pass.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.name, nameBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, followActionLabel);
            this.name.setTextColor(nameTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, managerActionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.industryTypeText, dynamicTimeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followStatusText, followStatusLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, industryTypeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): project
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is handled; a value of another type fails the cast with ClassCastException,
        // and other ids return false.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setProject((BusinessProjectVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the constructor, so there is never a field
        // change to handle.
        return false;
    }
}
