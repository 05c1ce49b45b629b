/*
 * Binds one question entry from a tutor detail screen, with an optional reply. Three setters store
 * the ask bean, the reply bean and a ServiceTutorWrap and set bits 1, 2 and 4, and invalidateAll
 * sets bit 8. executeBindings takes and clears those bits, then refreshes only the groups they
 * touch. The ask fields and avatar use masks containing 1 or 8, the reply fields 2 or 8, and
 * container visibility 4 or 8. The tutor's type string decides which of the ask and reply
 * containers is shown.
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
import app.ui.utils.StringUtils;

import cn.renvetia.model.entity.servicecenter.ServiceTutorWrap;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceTutorAskItemBinding extends ServiceTutorAskBindingBase {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout askContainer;
    @NonNull
    private final TextView tvAnswerUser;
    @NonNull
    private final LinearLayout replyContainer;
    @NonNull
    private final TextView tvAnswerContent;
    /**
     * Bits: 1 is the ask bean, 2 the reply bean, 4 the tutor wrapper and 8 full invalidation. They
     * are read and written only under synchronized(this).
     */
    private long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // These three views carry ids but no binding tags, so they take slots 10 to 12 of the
        // 13-slot array.
        viewsWithIds.put(R.id.reply_action, 10);
        viewsWithIds.put(R.id.img, 11);
        viewsWithIds.put(R.id.uname, 12);
    }
    public ServiceTutorAskItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }
    @Override
    public void setItem(@Nullable ServiceTutorDetailResponse.DetailBean.AskListBean askBean) {
        this.askBean = askBean;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }
        // Notifies with BR.item, the same id that setVariable routes to this setter.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSecond(@Nullable ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean replyBean) {
        this.replyBean = replyBean;
        synchronized(this) {
            this.dirtyFlags |= 2;
        }
        // Bit 2 makes only the reply group (mask 10) recompute on the next pass.
        notifyPropertyChanged(BR.replyBean);
        super.requestRebind();
    }
    @Override
    public void setWrap(@Nullable ServiceTutorWrap tutor) {
        this.tutor = tutor;
        synchronized(this) {
            this.dirtyFlags |= 4;
        }
        // Bit 4 affects only container visibility, through mask 12.
        notifyPropertyChanged(BR.tutor);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and clears the flags in one locked step, so a setter firing mid-pass is kept
            // for a new pass.
            this.dirtyFlags = 0;
        }
        ServiceTutorDetailResponse.DetailBean.AskListBean askBean = this.askBean;
        ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean replyBean = this.replyBean;
        ServiceTutorWrap tutor = this.tutor;
        String tutorType = null;
        String askUser = null;
        String answerUserColon = null;
        String replayTimeDesc1 = null;
        String askContent = null;
        String imgUrl = null;
        String askTimeDesc = null;
        String replayContent = null;
        boolean isTypeOne = false;
        boolean isTypeZero = false;
        int tutorInt2 = 0;
        int tutorInt1 = 0;
        // Mask 9 is the ask bean (1) or invalidation (8). A null ask bean leaves the avatar URL
        // and all ask texts null.
        if ((dirtyFlags & 9) != 0) {
            if (askBean != null) {
                askUser = askBean.getAskUser();
                imgUrl = askBean.getUserImg();
                askTimeDesc = askBean.getAskTime();
                askContent = askBean.getContent();
            }
        }
        if ((dirtyFlags & 10) != 0) {
            if (replyBean != null) {
                replayContent = replyBean.getContent();
                replayTimeDesc1 = replyBean.getReplyTimeDesc();
                answerUserColon = replyBean.getAnswerUser();
            }
            // Runs even when the reply bean is null, which gives "null : " through string
            // concatenation. An answer user "X" gives "X : ".
            answerUserColon = answerUserColon + " : ";
        }
        // Mask 12 is the tutor (4) or invalidation (8). A null tutor leaves tutorType null before
        // both StringUtils checks run.
        if ((dirtyFlags & 12) != 0) {
            if (tutor != null) {
                tutorType = tutor.getType();
            }
            isTypeOne = StringUtils.equalsNonEmpty("1", tutorType);
            isTypeZero = StringUtils.equalsNonEmpty("0", tutorType);
            if ((dirtyFlags & 12) != 0) {
                if (isTypeOne) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 12) != 0) {
                if (isTypeZero) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // 0 and 8 are View.VISIBLE and View.GONE. If the type matches only "1", the reply
            // container becomes visible and the ask container is gone. A match on only "0"
            // reverses this, and matching neither hides both.
            tutorInt2 = isTypeZero ? 0 : 8;
            tutorInt1 = isTypeOne ? 0 : 8;
        }
        if ((dirtyFlags & 9) != 0) {
            // The avatar URL goes through ImageBindings.loadHeadImage in the same pass as the ask
            // texts.
            ImageBindings.loadHeadImage(this.userImage, imgUrl);
            TextViewBindingAdapter.setText(this.tvAskTime, askTimeDesc);
            TextViewBindingAdapter.setText(this.tvAskUser, askUser);
            TextViewBindingAdapter.setText(this.tvAskContent, askContent);
        }
        if ((dirtyFlags & 12) != 0) {
            // Visibility is set only in passes that matched mask 12, so changing the ask or reply
            // bean alone does not touch it.
            this.askContainer.setVisibility(tutorInt2);
            this.replyContainer.setVisibility(tutorInt1);
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerUser, answerUserColon);
            TextViewBindingAdapter.setText(this.tvAnswerContent, replayContent);
            TextViewBindingAdapter.setText(this.tvReplyTime, replayTimeDesc1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits with 8, which matches masks 9, 10 and 12, so every group
            // is rebound.
            this.dirtyFlags = 8;
        }

        requestRebind();
    }

    private ServiceTutorAskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, slot 2 the avatar, and slots 10 to 12 the id-only views. The casts
        // fail with ClassCastException if the layout puts other view types at these indices.
        super(bindingComponent, root, 0, (LinearLayout)bindings[0], (ImageView)bindings[2], (ImageView)bindings[11], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[5], (LinearLayout)bindings[12]);
        this.dirtyFlags = -1;
        this.layoutRoot.setTag(null);
        this.userImage.setTag(null);
        this.askContainer = (LinearLayout)bindings[1];
        this.askContainer.setTag(null);
        this.replyContainer = (LinearLayout)bindings[6];
        this.replyContainer.setTag(null);
        this.tvAnswerUser = (TextView)bindings[7];
        this.tvAnswerUser.setTag(null);
        this.tvAnswerContent = (TextView)bindings[8];
        this.tvAnswerContent.setTag(null);
        this.tvAskTime.setTag(null);
        this.tvAskUser.setTag(null);
        this.tvReplyTime.setTag(null);
        this.tvAskContent.setTag(null);
        this.setRootTag(root);
        // This is the last step, so all final view fields exist before the first pass runs.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes the item, replyBean and tutor ids to the three setters. Other ids return false.
        if (BR.item == variableId) {
            setItem((ServiceTutorDetailResponse.DetailBean.AskListBean) variable);
        }
        else if (BR.replyBean == variableId) {
            setSecond((ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean) variable);
        }
        else if (BR.tutor == variableId) {
            setWrap((ServiceTutorWrap) variable);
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
