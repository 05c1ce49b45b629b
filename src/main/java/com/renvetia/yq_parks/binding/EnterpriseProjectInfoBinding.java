/*
 * Binds an enterprise project's basic info and a follow state to a detail header. setProject and
 * setTitle each store a value, set their own dirty bit and request a rebind. executeBindings reads
 * and clears the flags under the lock. When the project or invalidation bit is set it rewrites the
 * nine info texts, the update line and textValue. When the title or invalidation bit is set it
 * restyles the follow button. A title equal to "1", as judged by StringUtils.equalsNonEmpty,
 * selects the followed state.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;

import app.ui.utils.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class EnterpriseProjectInfoBinding extends EnterpriseProjectBasicInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the type image comes from the id map, in slot 12 of the thirteen-slot array; the
        // other slots are the views cast in the constructor.
        sViewsWithIds.put(R.id.img_type, 12);
    }

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView propertyText;
    @NonNull
    private final TextView sourceText;
    @NonNull
    private final TextView updateTimeText;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView parkText;
    @NonNull
    private final TextView managerText;
    @NonNull
    private final TextView inputDateText;
    @NonNull
    private final TextView inputUserText;
    @NonNull
    private final TextView industryText;
    // Bit 0: project changed, bit 1: title changed, bit 2: everything invalidated
    private long dirtyFlags = -1L;

    public EnterpriseProjectInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            // Title uses bit 1, so a title change alone reruns only the follow button styling
            // (mask 0x6), not the info texts (mask 0x5).
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setProject(@Nullable EnterpriseProjectBasicInfoResponse project) {
        this.project = project;
        synchronized (this) {
            // Project uses bit 0, which passes the 0x5 mask but not 0x6, so the follow button
            // keeps its current look.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.project);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EnterpriseProjectBasicInfoResponse project = this.project;
        String safeUnboxTitle = this.title;
        String updateTime = null;
        String name = null;
        String inputDate = null;
        String propertyValue = null;
        String value = null;
        String park = null;
        String manager = null;
        String industry = null;
        String inputUser = null;

        // Mask 0x5 means project or full invalidation. For example, after construction the flags
        // are 0x4, so both groups run; after only setProject they are 0x1, so only this group
        // runs.
        if ((dirtyFlags & 0x5L) != 0) {
            if (project != null) {
                // The getters feed differently named locals: park holds the project property,
                // manager the entry park, inputUser the manager name and value the input user. The
                // setText calls below place each local in its view.
                updateTime = project.getUpdateDate();
                inputDate = project.getInputDate();
                propertyValue = project.getProjectSource();
                value = project.getInputUser();
                park = project.getProjectProperty();
                manager = project.getEnterPark();
                industry = project.getIndustryType();
                inputUser = project.getManagerName();
                name = project.getProjectName();
            }
            // The update line is the update date, a space, then the update label; a null project
            // gives the text "null" before the label.
            updateTime = updateTime + " ";
            updateTime = updateTime + updateTimeText.getResources().getString(R.string.business_time_update);
        }
        boolean followingFlag = false;
        String followText = null;
        Drawable followBackground = null;
        int followTextColor = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            followingFlag = StringUtils.equalsNonEmpty(safeUnboxTitle, "1");
            if ((dirtyFlags & 0x6L) != 0) {
                if (followingFlag) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                dirtyFlags |= followingFlag ? 256L : 128L;
            }
            // Followed shows the cancel-follow text on the cancel background in the yq_green_text
            // colour. Not followed shows the follow text on the follow background in the yq_while
            // colour.
            followText = textName.getResources().getString(
                    followingFlag ? R.string.business_cancel_follow : R.string.business_follow);
            followBackground = followingFlag ? AppCompatResources.getDrawable(textName.getContext(), R.drawable.yq_follow_cancel_bg)
                    : AppCompatResources.getDrawable(textName.getContext(), R.drawable.yq_follow_bg);
            followTextColor = getColorFromResource(textName, followingFlag ? R.color.yq_green_text : R.color.yq_while);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Background, text and colour are applied in one block, so the button always shows the
            // three parts of the same state together.
            ViewBindingAdapter.setBackground(this.textName, followBackground);
            TextViewBindingAdapter.setText(this.textName, followText);
            this.textName.setTextColor(followTextColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.propertyText, park);
            TextViewBindingAdapter.setText(this.sourceText, propertyValue);
            TextViewBindingAdapter.setText(this.updateTimeText, updateTime);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.parkText, manager);
            TextViewBindingAdapter.setText(this.managerText, inputUser);
            TextViewBindingAdapter.setText(this.inputDateText, inputDate);
            TextViewBindingAdapter.setText(this.inputUserText, value);
            TextViewBindingAdapter.setText(this.industryText, industry);
            // textValue repeats the project name that nameText also shows.
            TextViewBindingAdapter.setText(this.textValue, name);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 passes both masks, 0x5 and 0x6, so an invalidation refreshes every bound view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    private EnterpriseProjectInfoBinding(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[3],
                (ImageView) bindings[12],
                (TextView) bindings[1]);
        // The base class holds slot 3 as textName, slot 12 as the type image and slot 1 as
        // textValue. Their tags are cleared here, as for the local views.
        this.textName.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.propertyText = (TextView) bindings[10];
        this.propertyText.setTag(null);
        this.sourceText = (TextView) bindings[11];
        this.sourceText.setTag(null);
        this.updateTimeText = (TextView) bindings[2];
        this.updateTimeText.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.parkText = (TextView) bindings[5];
        this.parkText.setTag(null);
        this.managerText = (TextView) bindings[6];
        this.managerText.setTag(null);
        this.inputDateText = (TextView) bindings[7];
        this.inputDateText.setTag(null);
        this.inputUserText = (TextView) bindings[8];
        this.inputUserText.setTag(null);
        this.industryText = (TextView) bindings[9];
        this.industryText.setTag(null);
        this.textValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Both the title and the project variable ids are accepted; any other id returns false.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.project == variableId) {
            setProject((EnterpriseProjectBasicInfoResponse) variable);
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
