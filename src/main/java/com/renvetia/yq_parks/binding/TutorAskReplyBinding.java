/*
 * Binds one reply in a tutor question detail: the reply type, time and content text, a divider
 * hidden on the last reply, and a type color that is green only for one literal reply type.
 * setReply stores the reply, sets bit 1, notifies BR.item and requests a rebind, and setVariable
 * routes BR.item there. All five views are tagged, so no id map is used. executeBindings derives
 * the divider visibility and the type color from the reply, then writes everything in one guarded
 * block.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.utils.StringUtils;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskDetailResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class TutorAskReplyBinding extends ServiceTutorReplyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because each view is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView replyTypeText;
    @NonNull
    private final TextView replyTimeText;
    @NonNull
    private final TextView contentText;
    private long mDirtyFlags = -1L;

    public TutorAskReplyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void setReply(@Nullable ServiceTutorAskDetailResponse.DetailBean.ReplyListBean reply) {
        // Stored before the flag is raised, so the scheduled pass reads it.
        this.reply = reply;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // A null reply leaves the strings null and isLastOne false, so the divider shows and the
        // type takes the yq_8A_color resource.
        ServiceTutorAskDetailResponse.DetailBean.ReplyListBean vo = this.reply;

        String time = null;
        boolean isLastOne = false;
        String type = null;
        String content = null;
        int dividerVisible = 0;
        int typeColor = 0;

        if ((dirtyFlags & 3) != 0) {
            if (vo != null) {
                time = vo.getReplyTimeDesc();
                isLastOne = vo.isLastOne();
                type = vo.getReplyType();
                content = vo.getContent();
            }

            if ((dirtyFlags & 3)!=0){
                dirtyFlags |= isLastOne ? 8 : 4;
            }

            // 8 is View.GONE and 0 is View.VISIBLE, so only a reply flagged as last drops its
            // divider.
            dividerVisible = isLastOne ? 8 : 0;

            // The type is compared against a fixed literal through StringUtils.equalsNonEmpty;
            // only a match selects the green color, and any other type gets yq_8A_color.
            boolean isAnswer = StringUtils.equalsNonEmpty("回答", type);

            if ((dirtyFlags & 3)!=0){
                dirtyFlags |= isAnswer ? 32 : 16;
            }

            // The color is resolved against replyTypeText, the same view it is applied to.
            typeColor = getColorFromResource(this.replyTypeText, isAnswer ? R.color.yq_green_up_color : R.color.yq_8A_color);
        }
        if ((dirtyFlags & 3) != 0) {
            // Visibility, text and color are applied in one block, so the type text and its color
            // always come from the same pass.
            this.divider.setVisibility(dividerVisible);
            TextViewBindingAdapter.setText(this.replyTypeText, type);
            this.replyTypeText.setTextColor(typeColor);
            TextViewBindingAdapter.setText(this.replyTimeText, time);
            TextViewBindingAdapter.setText(this.contentText, content);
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
            // Bit 2 satisfies every mask 3 check, so all five properties are refreshed.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private TutorAskReplyBinding(DataBindingComponent bindingComponent, View root, Object[] viewsWithIds) {
        // Slot 2 is the divider passed to the superclass; slots 0, 1, 3 and 4 are held here.
        super(bindingComponent, root, 0
                , (View) viewsWithIds[2]);
        this.divider.setTag(null);
        this.rootLayout = (LinearLayout) viewsWithIds[0];
        this.rootLayout.setTag(null);
        this.replyTypeText = (TextView) viewsWithIds[1];
        this.replyTypeText.setTag(null);
        this.replyTimeText = (TextView) viewsWithIds[3];
        this.replyTimeText.setTag(null);
        this.contentText = (TextView) viewsWithIds[4];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setReply((ServiceTutorAskDetailResponse.DetailBean.ReplyListBean) variable);
        }
        else {
            // Other ids return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
