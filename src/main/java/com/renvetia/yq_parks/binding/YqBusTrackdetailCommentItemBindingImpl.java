/*
 * Shows one comment, a BusinessCommentVO, as an avatar and three texts: user, content and date.
 * setItem, called directly or through setVariable with BR.comment, stores the value, sets dirty
 * bit 0x1, announces BR.comment and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings reads and clears the flags under the lock and, when either bit is set, passes
 * the avatar address to ImageBindings.loadHeadImage and writes the three texts. With a null
 * comment, all four values are null.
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
import cn.renvetia.model.entity.business.BusinessCommentVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * One comment under a business track: avatar, user, time and text from a BusinessCommentVO.
 * The score text is found by id only.
 */
public class YqBusTrackdetailCommentItemBindingImpl extends BusinessCommentItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the score text is placed by id, in slot 6; slots 1 to 5 are the bound views.
        sViewsWithIds.put(R.id.comment_score, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public YqBusTrackdetailCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0, the bound views in 1 to 5 and the score in 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private YqBusTrackdetailCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes slot 6 as its third argument, so argument order differs from slot order;
        // each cast must match the view found at that slot.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userNameText.setTag(null);
        this.commentLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setItem(@Nullable BusinessCommentVO value) {
        this.comment = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.comment, the one id setVariable accepts.
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.comment == variableId) {
            setItem((BusinessCommentVO) variable);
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessCommentVO comment = this.comment;
        String commentUser = null;
        String commentContent = null;
        String commentDate = null;
        String commentUserImg = null;
        // The four getters run only when a refresh is due and a comment is present; otherwise
        // every value stays null.
        if ((dirtyFlags & 0x3L) != 0 && comment != null) {
            commentUser = comment.getCommentUser();
            commentContent = comment.getCommentContent();
            commentDate = comment.getCommentDate();
            commentUserImg = comment.getCommentUserImg();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar is loaded before the texts are set, every time a refresh is due, even
            // when the address is null.
            ImageBindings.loadHeadImage(this.avatarImage, commentUserImg);
            TextViewBindingAdapter.setText(this.userNameText, commentUser);
            TextViewBindingAdapter.setText(this.contentText, commentContent);
            TextViewBindingAdapter.setText(this.timeText, commentDate);
        }
    }
}
