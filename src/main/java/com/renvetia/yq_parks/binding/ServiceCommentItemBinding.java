/*
 * Binds a service activity comment to a row. The description, add time and user name go to text
 * views, and the user image goes to the head image view through ImageBindings.loadHeadImage.
 * setCommentBean stores the comment, sets bit 0x1 and asks for a rebind. invalidateAll sets 0x2,
 * and executeBindings refreshes all four views when either bit is set.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ImageBindings;
import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceCommentItemBinding extends ActivityCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The comment action view is the only one found by id, at index 5, and the other five
        // carry binding tags, hence 6 slots.
        sViewsWithIds.put(R.id.comment_action, 5);
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ServiceCommentItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ServiceCommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the binding tags on the five tagged views, all of which are held by the parent.
        this.layoutRoot.setTag(null);
        this.commentDescText.setTag(null);
        this.headImage.setTag(null);
        this.addTimeText.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCommentBean(@Nullable ServiceActivityDetailResponse.DetailBean.CommentBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.comment, which is the id setVariable matches for this variable.
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setter that runs during this pass schedules the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentDesc = null;
        java.lang.String addTime = null;
        java.lang.String userImg = null;
        java.lang.String userName = null;
        ServiceActivityDetailResponse.DetailBean.CommentBean item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null comment all four values stay null, so the texts are cleared and
                // loadHeadImage still gets a null image string.
                if (item != null) {
                    // read item.commentDesc
                    commentDesc = item.getCommentDesc();
                    // read item.addTime
                    addTime = item.getAddTime();
                    // read item.userImg
                    userImg = item.getUserImg();
                    // read item.userName
                    userName = item.getUserName();
                }
        }

        // Views change only after every value has been read, once per pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.commentDescText, commentDesc);
            ImageBindings.loadHeadImage(this.headImage, userImg);
            TextViewBindingAdapter.setText(this.addTimeText, addTime);
            TextViewBindingAdapter.setText(this.userNameText, userName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work from construction until the first pass runs.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.comment == variableId) {
            setCommentBean((ServiceActivityDetailResponse.DetailBean.CommentBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing here triggers a rebind.
        return false;
    }
}
