/*
 * Binds the detail screen of a question put to a tutor. setDetail stores a DetailBean and marks
 * bit 0x1. executeBindings turns that bean into the asker and expert names and images, the
 * question content and time, a tip line, and a bracketed reply status whose colour depends on
 * whether the status matches a fixed literal. Bit 0x2 forces a full refresh, both bits fall under
 * mask 0x3, and the flag word is swapped out under the instance lock. The toolbar, refresh layout,
 * track list and reply controls come from the id table and are passed to
 * ServiceTutorAskDetailBinding without further setup here.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * 给导师的提问详情
 */
public class TutorAskDetailBindingImpl extends ServiceTutorAskDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 9 to 14, slots 1 to 8 hold the expression-bound views and slot 0 the root.
     * That gives the array size of 15 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.yq_toolBar, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.track_list, 11);
        sViewsWithIds.put(R.id.reply_lyt, 12);
        sViewsWithIds.put(R.id.reply_edt, 13);
        sViewsWithIds.put(R.id.reply_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvAskUser;
    @NonNull
    private final android.widget.ImageView ivAskUserImg;
    @NonNull
    private final android.widget.TextView tvExpertName;
    @NonNull
    private final android.widget.ImageView ivExpertImg;
    @NonNull
    private final android.widget.TextView tvContent;
    @NonNull
    private final android.widget.TextView tvAskUserTip;
    @NonNull
    private final android.widget.TextView tvAskTime;
    @NonNull
    private final android.widget.TextView tvReply;

    /**
     * Starts at -1, but the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public TutorAskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TutorAskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in superclass order, not slot order: refresh layout 10, reply button 14,
        // reply text 13, reply bar 12, list 11, toolbar 9.
        super(bindingComponent, root, 0
            , (cn.renvetia.support.view.VpSwipeRefreshLayout) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (cn.renvetia.support.view.NoScrollListView) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Each private view is taken from its slot and has its tag cleared, since these views were
        // located by binding tag rather than by id.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAskUser = (android.widget.TextView) bindings[1];
        this.tvAskUser.setTag(null);
        this.ivAskUserImg = (android.widget.ImageView) bindings[2];
        this.ivAskUserImg.setTag(null);
        this.tvExpertName = (android.widget.TextView) bindings[3];
        this.tvExpertName.setTag(null);
        this.ivExpertImg = (android.widget.ImageView) bindings[4];
        this.ivExpertImg.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[5];
        this.tvContent.setTag(null);
        this.tvAskUserTip = (android.widget.TextView) bindings[6];
        this.tvAskUserTip.setTag(null);
        this.tvAskTime = (android.widget.TextView) bindings[7];
        this.tvAskTime.setTag(null);
        this.tvReply = (android.widget.TextView) bindings[8];
        this.tvReply.setTag(null);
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
        synchronized (this) {
            // Replaces the whole flag word, dropping the 0x1 bit if it was set, because the
            // full-refresh bit alone already satisfies mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setDetail(@Nullable ServiceTutorAskDetailResponse.DetailBean Detail) {
        // Notifies BR.item, the same id under which setVariable accepts the bean.
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together lets a setDetail call made during this pass
            // schedule a further pass rather than be absorbed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stringUtilsEqualsNonEmptyDetailIsReply = false;
        java.lang.String detailAskUser = null;
        java.lang.String detailExpertName = null;
        java.lang.String detailAskUserImg = null;
        java.lang.String detailIsReply = null;
        java.lang.String tvAskUserTipResourcesGetStringRid_ask_user_tipDetailAskUser = null;
        cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailResponse.DetailBean detail = this.detail;
        java.lang.String detailExpertImg = null;
        java.lang.String detailContent = null;
        int stringUtilsEqualsNonEmptyDetailIsReplyTvReplyAndroidColorRidyq_green_up_colorTvReplyAndroidColorRidyq_red_down_color = 0;
        java.lang.String detailAskTime = null;

        // Mask 0x3 matches after setDetail (0x1) or after invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null detail every string stays null, and the reply test, the bracketing and
            // the tip line are still computed from those nulls.
            if(detail != null) {
                // read detail.askUserImg
                detailAskUserImg = detail.getAskUserImg();
                // read detail.isReply
                detailIsReply = detail.getIsReply();
                // read detail.askUser
                detailAskUser = detail.getAskUser();
                // read detail.askTime
                detailAskTime = detail.getAskTime();
                // read detail.expertImg
                detailExpertImg = detail.getExpertImg();
                // read detail.content
                detailContent = detail.getContent();
                // read detail.expertName
                detailExpertName = detail.getExpertName();
            }


                // read StringUtils.equalsNonEmpty("已回复", detail.isReply)
                stringUtilsEqualsNonEmptyDetailIsReply = app.ui.utils.StringUtils.equalsNonEmpty("已回复", detailIsReply);
                // read ("[") + (detail.isReply) + ("]")
                detailIsReply = ("[") + (detailIsReply) + ("]");
                // read tvAskUserTip.getResources().getString(R.string.ask_user_tip) + (" : ") + (detail.askUser)
                tvAskUserTipResourcesGetStringRid_ask_user_tipDetailAskUser = tvAskUserTip.getResources().getString(R.string.ask_user_tip) + (" : ") + (detailAskUser);
            // The reply test above runs on the raw isReply before it is wrapped in brackets.
            // Reversing the two would compare the bracketed text, and the match would fail.
            if((dirtyFlags & 0x3L) != 0) {
                if(stringUtilsEqualsNonEmptyDetailIsReply) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read StringUtils.equalsNonEmpty("已回复", detail.isReply) ? @color/yq_green_up_color : @color/yq_red_down_color
                stringUtilsEqualsNonEmptyDetailIsReplyTvReplyAndroidColorRidyq_green_up_colorTvReplyAndroidColorRidyq_red_down_color = getColorFromResource(tvReply, (stringUtilsEqualsNonEmptyDetailIsReply) ? (R.color.yq_green_up_color) : (R.color.yq_red_down_color));
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAskUser, detailAskUser);
            // Text views get plain strings, while the two ImageViews get their image strings
            // through ImageBindings.loadHeadImage.
            app.binding.ImageBindings.loadHeadImage(ivAskUserImg, detailAskUserImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpertName, detailExpertName);
            app.binding.ImageBindings.loadHeadImage(ivExpertImg, detailExpertImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, detailContent);
            // The tip line is the ask_user_tip resource text, then " : ", then the asker; for
            // example, asker "abc" gives "<tip text> : abc".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAskUserTip, tvAskUserTipResourcesGetStringRid_ask_user_tipDetailAskUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAskTime, detailAskTime);
            // The reply text is the status inside square brackets; for example, "pending" becomes
            // "[pending]".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, detailIsReply);
            // The colour resolves through getColorFromResource on tvReply: yq_green_up_color when
            // equalsNonEmpty matches the literal, otherwise yq_red_down_color.
            this.tvReply.setTextColor(stringUtilsEqualsNonEmptyDetailIsReplyTvReplyAndroidColorRidyq_green_up_colorTvReplyAndroidColorRidyq_red_down_color);
        }
    }

    /* flag mapping
        flag 0 (0x1L): detail
        flag 1 (0x2L): null
        flag 2 (0x4L): StringUtils.equalsNonEmpty("已回复", detail.isReply) ? @color/yq_green_up_color : @color/yq_red_down_color
        flag 3 (0x8L): StringUtils.equalsNonEmpty("已回复", detail.isReply) ? @color/yq_green_up_color : @color/yq_red_down_color
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false and leaves detail unchanged.
        if (BR.item == variableId) {
            setDetail((ServiceTutorAskDetailResponse.DetailBean) variable);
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
