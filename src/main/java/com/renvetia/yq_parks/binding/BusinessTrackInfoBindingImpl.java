/*
 * Renders one BusinessTrackInfoVO as a track entry: up to three attachment thumbnails, the user's
 * head image, and counts, project tag, milestone, method and time, user and content text.
 * setTrackInfo stores the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either
 * request leads executeBindings to read every field, derive the display strings and project-tag
 * visibility, and push them all to the views in one batch. mDirtyFlags is the only state shared
 * between the setters and the binding pass, and it is guarded by a lock on this binding.
 */
package com.renvetia.yq_parks.binding;

import androidx.annotation.Nullable;

import android.view.View;

import app.binding.ImageBindings;
import app.ui.utils.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class BusinessTrackInfoBindingImpl extends com.renvetia.yq_parks.binding.BusinessTrackInfoBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-only views reply_action and imgVie_wrap occupy slots 12 and 13 of the fourteen-slot
        // bindings array.
        sViewsWithIds.put(R.id.reply_action, 12);
        sViewsWithIds.put(R.id.imgVie_wrap, 13);
    }
    /**
     * All bits start set, so a binding pass is pending from construction until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView attachCountView;
    @androidx.annotation.NonNull
    private final android.widget.TextView commentCountView;
    @androidx.annotation.NonNull
    private final android.widget.TextView milestoneView;
    @androidx.annotation.NonNull
    private final android.widget.TextView projectTagView;

    public BusinessTrackInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BusinessTrackInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout.setTag(null);
        this.dot1.setTag(null);
        this.dot2.setTag(null);
        this.dot3.setTag(null);
        this.dot4.setTag(null);
        // These four text views are kept in private fields here; the other bound views are fields
        // of the superclass, set through the super call above.
        this.attachCountView = (android.widget.TextView) bindings[10];
        this.attachCountView.setTag(null);
        this.commentCountView = (android.widget.TextView) bindings[11];
        this.commentCountView.setTag(null);
        this.milestoneView = (android.widget.TextView) bindings[9];
        this.milestoneView.setTag(null);
        this.projectTagView = (android.widget.TextView) bindings[3];
        this.projectTagView.setTag(null);
        this.time.setTag(null);
        this.status.setTag(null);
        this.note2.setTag(null);
        setRootTag(root);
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
        synchronized(this) {
                // Overwrites every bit with 0x2, which makes the next pass rebuild every view even
                // if setTrackInfo was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setTrackInfo(@androidx.annotation.Nullable cn.renvetia.model.entity.business.BusinessTrackInfoVO TrackInfo) {
        // The reference is stored before the dirty bit is set, so the pass triggered by
        // requestRebind reads the new object.
        this.mTrackInfo = TrackInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.trackInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing the flags together means a setTrackInfo during the view updates
            // queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int projectTagViewVisibility = 0;
        java.lang.String trackInfoAttList_0 = null;
        java.lang.String trackInfoAttList_1 = null;
        java.lang.String trackInfoAttList_2 = null;
        java.lang.String attachCountText = null;
        java.lang.String commentCountText = null;
        java.lang.String projectTagText = null;
        java.lang.String timeText = null;
        java.lang.String trackInfoTrackUserFinal = null;
        java.lang.String trackInfoTrackUserImg = null;
        java.lang.String trackInfoMilestone = null;
        java.lang.String trackInfoTrackContent = null;
        cn.renvetia.model.entity.business.BusinessTrackInfoVO trackInfo = mTrackInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String trackInfoProjectName = null;
            java.lang.String trackInfoAttaCounts = null;
            java.lang.String trackInfoTrackMethod = null;
            java.lang.String trackInfoUpdateDate = null;
            java.util.List<java.lang.String> trackInfoAttaUrlList = null;
            java.lang.String trackInfoCommentCounts = null;

            // With a null trackInfo every field stays null. The concatenations below then contain
            // the text "null", for example timeText becomes "null  null".
            if (trackInfo != null) {
                trackInfoProjectName = trackInfo.getProjectName();
                trackInfoAttaCounts = trackInfo.getAttaCounts();
                trackInfoTrackMethod = trackInfo.getTrackMethod();
                trackInfoTrackUserFinal = trackInfo.getTrackUserFinal();
                trackInfoAttaUrlList = trackInfo.getAttaUrlList();
                trackInfoCommentCounts = trackInfo.getCommentCounts();
                trackInfoTrackUserImg = trackInfo.getTrackUserImg();
                trackInfoMilestone = trackInfo.getMilestone();
                trackInfoTrackContent = trackInfo.getTrackContent();
                trackInfoUpdateDate = trackInfo.getUpdateDate();
            }

            boolean projectNameNotEmpty = StringUtils.isNotEmpty(trackInfoProjectName);
            // For projectName "Alpha" this gives "#Alpha", and the "#" appended further down
            // completes it as "#Alpha#".
            java.lang.String hashProjectName = "#" + trackInfoProjectName;
            // Resource text comes first and the count follows; for attaCounts "2" the view shows
            // the yq_attachment_account string followed by "2".
            attachCountText = (attachCountView.getResources().getString(R.string.yq_attachment_account)) + (trackInfoAttaCounts);
            // Two spaces separate the method from the update time; for method "Visit" and update
            // "10:30", timeText below becomes "Visit  10:30".
            java.lang.String trackMethodWithSpace = (trackInfoTrackMethod) + ("  ");
            // Here the count precedes the resource text: commentCounts "3" yields "3" followed by
            // the business_comment_account string.
            commentCountText = (trackInfoCommentCounts) + (commentCountView.getResources().getString(R.string.business_comment_account));
            if((dirtyFlags & 0x3L) != 0) {
                if(projectNameNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            if (trackInfoAttaUrlList != null) {
                // getFromList gives null for an index outside the list, so a list holding two URLs
                // leaves the third thumbnail with a null URL.
                trackInfoAttList_1 = androidx.databinding.ViewDataBinding.getFromList(trackInfoAttaUrlList, 1);
                trackInfoAttList_2 = androidx.databinding.ViewDataBinding.getFromList(trackInfoAttaUrlList, 2);
                trackInfoAttList_0 = androidx.databinding.ViewDataBinding.getFromList(trackInfoAttaUrlList, 0);
            }

            // The tag is VISIBLE only when StringUtils.isNotEmpty accepts the project name;
            // otherwise GONE removes it from the layout.
            projectTagViewVisibility = ((projectNameNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // project name wrapped as "#name#"
            projectTagText = (hashProjectName) + ("#");
            timeText = (trackMethodWithSpace) + (trackInfoUpdateDate);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // dot1 to dot3 take attachment URLs 0, 1 and 2 through loadImage, while dot4 takes the
            // user's head image through loadHeadImage.
            ImageBindings.loadImage(this.dot1, trackInfoAttList_0);
            ImageBindings.loadImage(this.dot2, trackInfoAttList_1);
            ImageBindings.loadImage(this.dot3, trackInfoAttList_2);
            ImageBindings.loadHeadImage(this.dot4, trackInfoTrackUserImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachCountView, attachCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountView, commentCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectTagView, projectTagText);
            this.projectTagView.setVisibility(projectTagViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.milestoneView, trackInfoMilestone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, trackInfoTrackUserFinal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note2, trackInfoTrackContent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): trackInfo
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): StringUtils.isNotEmpty(projectName) is false
        flag 3 (0x8L): StringUtils.isNotEmpty(projectName) is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every id; the track info reaches this binding only through
        // setTrackInfo.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here reacts to field changes.
        return false;
    }
}
