/*
 * Fills a business-track row from the superclass field businessTrack. It shows up to three
 * attachment images from the first three attaUrlList entries and a head image from trackUserImg.
 * Text views receive the comment and attachment counts with their labels, the milestone, a title
 * joining trackMethod and updateDate, trackUserFinal and trackContent. The only method here that
 * raises a dirty bit is invalidateAll, and setVariable accepts no id, so this class never sets
 * businessTrack. A pass shows whatever that field holds when executeBindings runs.
 * Snapshot-and-clear of the mask under the instance lock works as in the other bindings.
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

import app.binding.ImageBindings;

import cn.renvetia.model.entity.business.BusinessTrackVO;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;

public class BusinessTrackItemBinding extends BusinessTrackBinding2 {
    
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    
    static {
        // reply_action and imgVie_wrap are found by id into slots 11 and 12; slots 0 to 10 come
        // from view tags, and the 13-slot array below covers indexes 0 to 12.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.reply_action, 11);
        viewsWithIds.put(R.id.imgVie_wrap, 12);
    }

    
    // bit 1: full rebind requested
    private long dirtyFlags;
    
    @NonNull
    private final TextView commentCountText;
    
    @NonNull
    private final TextView milestoneText;
    
    @NonNull
    private final TextView attaCountText;
    
    public BusinessTrackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }

    private BusinessTrackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the superclass constructor's parameter order; the 0 means no
        // observed fields, which is why onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (LinearLayout)bindings[0]
            , (ImageView)bindings[5]
            , (ImageView)bindings[6]
            , (ImageView)bindings[7]
            , (ImageView)bindings[1]
            , (LinearLayout)bindings[12]
            , (TextView)bindings[3]
            , (TextView)bindings[2]
            , (TextView)bindings[11]
            , (TextView)bindings[4]
            );
        // All bits stay set only until invalidateAll() below replaces the mask with the full-rebind bit.
        this.dirtyFlags = -1L;
        // Tags on every bound view, superclass fields and local ones alike, are reset once the
        // view is taken from the array; reply_action and imgVie_wrap keep theirs.
        this.rootLayout.setTag(null);
        this.firstImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.thirdImageView.setTag(null);
        this.fourthImageView.setTag(null);
        this.commentCountText = (TextView)bindings[10];
        this.commentCountText.setTag(null);
        this.milestoneText = (TextView)bindings[8];
        this.milestoneText.setTag(null);
        this.attaCountText = (TextView)bindings[9];
        this.attaCountText.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        // Attaches this binding to the root view; invalidateAll comes last because its pass writes
        // to every field assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step, so a bit raised after it starts the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidStringYqAttachmentAccountBusinessTrackAttaCounts = null;
        java.lang.String businessTrackAttaUrlListIndex0BusinessTrackAttaUrlListCollectionsSingletonNullbusinessTrackAttaUrlListIndex0Nullnull = null;
        java.lang.String businessTrackAttaUrlListIndex1BusinessTrackAttaUrlListCollectionsEmptyListNullbusinessTrackAttaUrlListIndex1Nullnull = null;
        java.lang.String businessTrackAttaUrlListIndex2BusinessTrackAttaUrlListCollectionsEmptyListNullbusinessTrackAttaUrlListIndex2Nullnull = null;
        // businessTrack is read once, so every view in the pass comes from the same object even if
        // the field is reassigned meanwhile.
        BusinessTrackVO businessTrack = this.businessTrack;
        java.lang.String businessTrackCommentCounts = null;
        java.lang.String businessTrackUpdateDate = null;
        java.lang.String businessTrackTrackUserImg = null;
        java.lang.String businessTrackMilestone = null;
        java.lang.String businessTrackAttaCounts = null;
        java.lang.String businessTrackTrackContent = null;
        java.lang.String businessTrackTrackMethodBusinessTrackUpdateDate = null;
        java.lang.String businessTrackTrackUserFinal = null;
        java.lang.String businessTrackTrackMethod = null;
        java.lang.String androidStringBusinessCommentAccountBusinessTrackCommentCounts = null;
        java.lang.String businessTrackTrackMethodUpdateDate = null;
        ArrayList<String> businessTrackAttaUrlList = null;

        // In this class only invalidateAll() raises a bit, so this block runs on its full-rebind bit. The
        // title joins method and date with two spaces: "Visit" and "D" give "Visit  D".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null track every local stays null, so the attachment text becomes the
                // yq_attachment_account string plus "null", the comment text "null" plus
                // business_comment_account, and the title "null  null".
                if (businessTrack != null) {
                    // read businessTrack.attaCounts
                    businessTrackAttaCounts = businessTrack.getAttaCounts();
                    // read businessTrack.trackMethod
                    businessTrackTrackMethod = businessTrack.getTrackMethod();
                    // read businessTrack.trackUserFinal
                    businessTrackTrackUserFinal = businessTrack.getTrackUserFinal();
                    // read businessTrack.attaUrlList
                    businessTrackAttaUrlList = businessTrack.getAttaUrlList();
                    // read businessTrack.commentCounts
                    businessTrackCommentCounts = businessTrack.getCommentCounts();
                    // read businessTrack.trackUserImg
                    businessTrackTrackUserImg = businessTrack.getTrackUserImg();
                    // read businessTrack.milestone
                    businessTrackMilestone = businessTrack.getMilestone();
                    // read businessTrack.trackContent
                    businessTrackTrackContent = businessTrack.getTrackContent();
                    // read businessTrack.updateDate
                    businessTrackUpdateDate = businessTrack.getUpdateDate();
                }


                // read @string/yq_attachment_account + businessTrack.attaCounts
                androidStringYqAttachmentAccountBusinessTrackAttaCounts = attaCountText.getResources().getString(R.string.yq_attachment_account) + businessTrackAttaCounts;
                // read businessTrack.trackMethod + "  "
                businessTrackTrackMethodUpdateDate = businessTrackTrackMethod + "  ";
                // read businessTrack.commentCounts + @string/business_comment_account
                androidStringBusinessCommentAccountBusinessTrackCommentCounts = businessTrackCommentCounts + commentCountText.getResources().getString(R.string.business_comment_account);


                // getFromList returns null for an index past the end, so a list with two URLs
                // fills the first two images and passes null for the third; a null list leaves all
                // three null.
                if (businessTrackAttaUrlList != null) {
                    // read businessTrack.attaUrlList.index0
                    businessTrackAttaUrlListIndex0BusinessTrackAttaUrlListCollectionsSingletonNullbusinessTrackAttaUrlListIndex0Nullnull = ViewDataBinding.getFromList(businessTrackAttaUrlList, 0);
                    // read businessTrack.attaUrlList.index1
                    businessTrackAttaUrlListIndex1BusinessTrackAttaUrlListCollectionsEmptyListNullbusinessTrackAttaUrlListIndex1Nullnull = ViewDataBinding.getFromList(businessTrackAttaUrlList, 1);
                    // read businessTrack.attaUrlList.index2
                    businessTrackAttaUrlListIndex2BusinessTrackAttaUrlListCollectionsEmptyListNullbusinessTrackAttaUrlListIndex2Nullnull = ViewDataBinding.getFromList(businessTrackAttaUrlList, 2);
                }
                // read businessTrack.trackMethod + "  " + businessTrack.updateDate
                businessTrackTrackMethodBusinessTrackUpdateDate = businessTrackTrackMethodUpdateDate + businessTrackUpdateDate;
        }
        // All three attachment slots are passed to loadImage even when null, so ImageBindings
        // decides what a missing URL shows.
        if ((dirtyFlags & 0x3L) != 0) {

                ImageBindings.loadImage(this.firstImageView, businessTrackAttaUrlListIndex0BusinessTrackAttaUrlListCollectionsSingletonNullbusinessTrackAttaUrlListIndex0Nullnull);
                ImageBindings.loadImage(this.secondImageView, businessTrackAttaUrlListIndex1BusinessTrackAttaUrlListCollectionsEmptyListNullbusinessTrackAttaUrlListIndex1Nullnull);
                ImageBindings.loadImage(this.thirdImageView, businessTrackAttaUrlListIndex2BusinessTrackAttaUrlListCollectionsEmptyListNullbusinessTrackAttaUrlListIndex2Nullnull);
                // fourthImageView receives trackUserImg through loadHeadImage, not loadImage, so
                // it is loaded differently from the three attachment images.
                ImageBindings.loadHeadImage(this.fourthImageView, businessTrackTrackUserImg);
                TextViewBindingAdapter.setText(this.commentCountText, androidStringBusinessCommentAccountBusinessTrackCommentCounts);
                TextViewBindingAdapter.setText(this.milestoneText, businessTrackMilestone);
                TextViewBindingAdapter.setText(this.attaCountText, androidStringYqAttachmentAccountBusinessTrackAttaCounts);
                // Title example: trackMethod Visit and updateDate D give "Visit  D", the two
                // spaces coming from the separate concatenation above.
                TextViewBindingAdapter.setText(this.titleView, businessTrackTrackMethodBusinessTrackUpdateDate);
                TextViewBindingAdapter.setText(this.subtitleView, businessTrackTrackUserFinal);
                TextViewBindingAdapter.setText(this.valueView, businessTrackTrackContent);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass, and again after each invalidateAll until
        // its pass runs.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops any other pending bit; 0x2 alone is enough for
                // executeBindings, which tests 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected with false, so data can only reach this binding through
        // the superclass field.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is never a change to report.
        return false;
    }
}
