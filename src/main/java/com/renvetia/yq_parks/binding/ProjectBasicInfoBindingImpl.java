/*
 * Shows the basic information of one enterprise project: the project name, industry type, current
 * stage and a follow-up count. setBasicInfo stores the response, raises dirty bit 0x1 and requests
 * a rebind. executeBindings then reads the four fields once, builds the display strings from
 * string resources and writes texts and visibilities to the views. The setter, invalidateAll and
 * executeBindings share _dirtyFlags and guard it by synchronizing on this binding. Views with no
 * bound data, such as the track type list and the loading mask, are only found and passed to the
 * EnterpriseBasicInfoBinding parent.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ProjectBasicInfoBindingImpl extends EnterpriseBasicInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 5 to 9, while slots 0 to 4 hold the root and the four bound
        // text views, which mapBindings finds through their layout tags.
        viewsWithIds.put(R.id.ll_content, 5);
        viewsWithIds.put(R.id.head_type_icon, 6);
        viewsWithIds.put(R.id.cancel, 7);
        viewsWithIds.put(R.id.track_type_list, 8);
        viewsWithIds.put(R.id.loading_mask_view, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView trackCountView;

    public ProjectBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: five tagged views plus five id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ProjectBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.renvetia.support.view.LoadingMaskView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.textCurrentStage.setTag(null);
        // Slots 0 and 4 are not passed to the parent, so this class holds them itself; bindings[4]
        // receives the follow-count text and visibility.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trackCountView = (android.widget.TextView) bindings[4];
        this.trackCountView.setTag(null);
        this.textProjectName.setTag(null);
        this.textIndustryType.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is assigned before the first pass that bit 0x2 schedules.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (_dirtyFlags != 0) {
                // Any set bit, including the startup 0x2, means no pass has run since the last
                // change.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                _dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setBasicInfo(@Nullable cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse BasicInfo) {
        // The field is written before the dirty bit is raised, so a pass set off by that bit reads
        // the new value.
        this.basicInfo = BasicInfo;
        synchronized(this) {
            _dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.basicInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass raises a
        // fresh bit for the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse basicInfo = this.basicInfo;
        java.lang.String basicInfoTrackCountsTotal = null;
        java.lang.String basicInfo__IndustryType = null;
        java.lang.String basicInfo__MilestoneName = null;
        java.lang.String basicInfoProjectName = null;
        java.lang.String stringTrackCountView = null;
        boolean industryTypeNotNull = false;
        boolean milestoneNameNotNull = false;
        int trackCountVisibility = 0;
        int projectNameVisibility = 0;
        java.lang.String currentStageText = null;
        java.lang.String industryTypesText = null;

        // 0x3 covers both reasons to rebind: a new basicInfo (0x1) or a full invalidate (0x2). If
        // neither bit is set, every local keeps its default and nothing below touches the views.
        long javaLangStringText__IndustryTypeIsNull21 = dirtyFlags & 0x3L;
        if (javaLangStringText__IndustryTypeIsNull21 != 0) {

                    // A null basicInfo leaves all four fields null, which hides the count and name
                    // views and leaves only the labels, each followed by the empty string.
                    if (basicInfo != null) {
                        // read basicInfo.trackCountsTotal
                        basicInfoTrackCountsTotal = basicInfo.getTrackCountsTotal();
                        // read basicInfo.industryType
                        basicInfo__IndustryType = basicInfo.getIndustryType();
                        // read basicInfo.milestoneName
                        basicInfo__MilestoneName = basicInfo.getMilestoneName();
                        // read basicInfo.projectName
                        basicInfoProjectName = basicInfo.getProjectName();
                    }

                    // read basicInfo.trackCountsTotal + trackCountView.Resources.getString(R.string.business_follow_countno)
                    stringTrackCountView = ((basicInfoTrackCountsTotal) + (trackCountView.getResources().getString(R.string.business_follow_countno)));
                    // Java string concatenation turns a null total into the text "null" ahead of
                    // the follow-count suffix; in that case trackCountVisibility below hides the
                    // view.
                    boolean trackCountsTotalNotNull = basicInfoTrackCountsTotal != null;
                    industryTypeNotNull = basicInfo__IndustryType != null;
                    milestoneNameNotNull = basicInfo__MilestoneName != null;
                    boolean projectNameNotNull = basicInfoProjectName != null;
            // These branch bits are set only on the local copy and record which side of each null
            // test was taken, while the texts and visibilities below are computed from the
            // booleans themselves.
            if((javaLangStringText__IndustryTypeIsNull21) != 0) {
                if(trackCountsTotalNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(industryTypeNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(milestoneNameNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(projectNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Example: a total of "3" gives VISIBLE and the text "3" followed by the
            // business_follow_countno string, while a null total gives GONE.
            trackCountVisibility = trackCountsTotalNotNull ? View.VISIBLE : View.GONE;
            projectNameVisibility = projectNameNotNull ? View.VISIBLE : View.GONE;
        }

        long javaLangStringText__IndustryTypeIsNull2 = dirtyFlags & 0x3L;
        if (javaLangStringText__IndustryTypeIsNull2 != 0) {
            // read basicInfo.milestoneName != null ? basicInfo.milestoneName : textCurrentStage.Resources.getString(R.string.empty)
            java.lang.String milestoneNameOrEmpty = milestoneNameNotNull
                            ? basicInfo__MilestoneName
                            : textCurrentStage.getResources().getString(R.string.empty);
            // read basicInfo.industryType != null ? basicInfo.industryType : textIndustryType.Resources.getString(R.string.empty)
            java.lang.String industryTypeOrEmpty = industryTypeNotNull
                            ? basicInfo__IndustryType
                            : textIndustryType.getResources().getString(R.string.empty);
            // Each value follows its label and a space: a milestone name of "Design" yields the
            // business_current_stage string, a space, then "Design"; a null name puts the empty
            // resource string after the space.
            currentStageText = textCurrentStage.getResources().getString(R.string.business_current_stage) + " " + milestoneNameOrEmpty;
            industryTypesText = textIndustryType.getResources().getString(R.string.business_industry_types) + " " + industryTypeOrEmpty;
        }
        // batch finished
        if (javaLangStringText__IndustryTypeIsNull2 != 0) {
            // Views are written only under the same mask used to compute the values, so the zero
            // defaults (0 is View.VISIBLE) are never applied when nothing changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCurrentStage, currentStageText);
            this.trackCountView.setVisibility(trackCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.trackCountView, stringTrackCountView);
            // The project name text is still set while the view is hidden.
            this.textProjectName.setVisibility(projectNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textProjectName, basicInfoProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textIndustryType, industryTypesText);
        }
    }
    // dirty flag
    private  long _dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basicInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): basicInfo.projectName == null
        flag 3 (0x8L): basicInfo.projectName != null
        flag 4 (0x10L): basicInfo.milestoneName == null
        flag 5 (0x20L): basicInfo.milestoneName != null
        flag 6 (0x40L): basicInfo.trackCountsTotal == null
        flag 7 (0x80L): basicInfo.trackCountsTotal != null
        flag 8 (0x100L): basicInfo.industryType == null
        flag 9 (0x200L): basicInfo.industryType != null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.basicInfo is accepted; any other id returns false, so the caller can tell that
        // this layout has no such variable.
        if (BR.basicInfo == variableId) {
            setBasicInfo((cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field callbacks never mark this binding dirty.
        return false;
    }
}
