/*
 * Fills a business project row from a BusinessProjectItemVO: update time, industry type, the
 * manager's attract-investment line, the project name, and a follow button whose text, colour and
 * background change with the follow state. setProjectItem sets bit 0x1 and invalidateAll sets bit
 * 0x2 in mDirtyFlags, and each schedules a rebind. executeBindings copies and clears the flags
 * under the lock and, if either bit is set, rebuilds every value before writing them to the views.
 * A project counts as followed only when getIsFollow compares equal to "1" through
 * StringUtils.isEqual.
 */
package com.renvetia.yq_parks.binding;

import com.renvetia.yq_parks.BR;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.utils.StringUtils;

import cn.renvetia.model.entity.business.BusinessProjectItemVO;

import com.renvetia.yq_parks.R;

public class BusinessProjectItemBinding extends BaseBusinessProjectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // img_type is the only view found by its id, at index 7; it is passed to the base class
        // but has no bound value, so its tag is left as it is.
        sViewsWithIds.put(R.id.img_type, 7);
    }
    @NonNull
    private final TextView timeView;
    @NonNull
    private final TextView followView;
    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BusinessProjectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indexes 0 to 6 come from tagged views, and index 7 comes from the id map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BusinessProjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.followButton.setTag(null);
        this.itemLayout.setTag(null);
        this.attractView.setTag(null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag(null);
        this.followView = (TextView) bindings[6];
        this.followView.setTag(null);
        this.zir03View.setTag(null);
        this.industryView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and cleared under the lock, so a setProjectItem that runs
            // during this pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessProjectItemVO projectItem = mProjectItem;
        // Stays 0 when no flag is set, but it is then not applied, because the writes below use
        // the same 0x3 test.
        int followTextColor = 0;
        String projectDynTime = null;
        Drawable followBackground = null;
        String attractText;
        String followButtonText;
        String followStateText;
        String projectZir03;
        String industryText;
        String timeText;

        if ((dirtyFlags & 0x3L) != 0) {
            String projectType;
            String isFollow;
            String manager;
            if (projectItem != null) {
                projectDynTime = projectItem.getDyntime();
                projectZir03 = projectItem.getZir03();
                projectType = projectItem.getProjectType();
                isFollow = projectItem.getIsFollow();
                manager = projectItem.getManager();
            } else {
                manager = null;
                projectZir03 = null;
                projectType = null;
                isFollow = null;
            }

            // The raw dyntime comes first, then the localized suffix; a null dyntime is written as
            // the text null followed by that suffix.
            timeText = projectDynTime + timeView.getResources().getString(R.string.business_time_update);
            // The label comes before the type here, the reverse of the time line; a null type is
            // written as null.
            industryText = industryView.getResources().getString(R.string.business_industry_types) + projectType;
            boolean followed = StringUtils.isEqual(isFollow, "1");
            // The manager name is placed before the action text, so a missing manager shows as
            // null followed by that text.
            attractText = manager + attractView.getResources().getString(R.string.business_attract_investment_action);
            // records which side of each follow-state expression is in use
            if ((dirtyFlags & 0x3L) != 0) {
                if (followed) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L;
                }
            }
            // Example: isFollow "1" gives yq_primary_text colour, the yq_follow_cancel_bg
            // background and business_cancel_follow. Any other value gives yq_while, yq_follow_bg
            // and business_follow, and the status label switches from business_isfollow_true to
            // business_isfollow_false.
            followTextColor = getColorFromResource(this.followButton,
                    followed ? R.color.yq_primary_text : R.color.yq_while);
            followButtonText = this.followButton.getResources()
                    .getString(followed ? R.string.business_cancel_follow : R.string.business_follow);
            followStateText = followView.getResources()
                    .getString(followed ? R.string.business_isfollow_true : R.string.business_isfollow_false);
            followBackground = AppCompatResources.getDrawable(this.followButton.getContext(),
                    followed ? R.drawable.yq_follow_cancel_bg : R.drawable.yq_follow_bg);
        } else {
            attractText = null;
            timeText = null;
            projectZir03 = null;
            industryText = null;
            followButtonText = null;
            followStateText = null;
        }
        // All the view writes share one condition, so any change to the item refreshes the whole
        // row, including the button's background and colour.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.followButton, followBackground);
            TextViewBindingAdapter.setText(this.followButton, followButtonText);
            // The colour is set directly on the view; the int comes from getColorFromResource
            // above.
            this.followButton.setTextColor(followTextColor);
            TextViewBindingAdapter.setText(this.attractView, attractText);
            TextViewBindingAdapter.setText(this.timeView, timeText);
            TextViewBindingAdapter.setText(this.followView, followStateText);
            TextViewBindingAdapter.setText(this.zir03View, projectZir03);
            TextViewBindingAdapter.setText(this.industryView, industryText);
        }
    }

    /**
     * @return True if the any bindable data has been invalidated since the previous call to executeBindings
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that executeBindings and the setters use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so any earlier 0x1 is replaced; 0x2 alone still matches
            // the 0x3 mask and rebuilds everything.
            mDirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public void setProjectItem(@Nullable BusinessProjectItemVO value) {
        // Stores the item, marks bit 0x1, notifies observers of BR.projectItem, and schedules
        // executeBindings rather than running it immediately.
        this.mProjectItem = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.projectItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of another type throws ClassCastException at the
        // cast.
        if (BR.projectItem == variableId) {
            setProjectItem((BusinessProjectItemVO) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the field count passed to super is 0.
        return false;
    }
}
