/*
 * Binds one reply of a service activity detail: the user name with a separator, the comment text
 * and the add time. setReply stores the reply, sets bit 1, notifies BR.bean and requests a rebind,
 * and setVariable routes the BR.bean id there. executeBindings reads the reply once and writes the
 * three texts whenever mask 3 matches. The name and comment views are held in this class, while
 * the time goes to the superclass field textContent.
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

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ServiceReplyItemBinding extends ServiceActivityReplyItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The image and the uname container have ids only and land in slots 4 and 5.
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.uname, 5);
    }

    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView contentText;
    private long mDirtyFlags = -1L;

    public ServiceReplyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setReply(@Nullable ServiceActivityDetailResponse.DetailBean.ReplyBean reply) {
        // Stored first, so the rebind reads the new reply.
        this.reply = reply;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        ServiceActivityDetailResponse.DetailBean.ReplyBean vo = this.reply;

        String name = null;
        String content = null;
        String time = null;

        // Mask 3 matches bit 1 from setReply or bit 2 from invalidateAll.
        if ((dirtyFlags & 3) != 0) {
            if (vo != null) {

                content = vo.getCommentDesc();
                name = vo.getUserName();
                time = vo.getAddTime();
            }
            // Appended in each pass that rebinds: "user1" becomes "user1 : ", and a null reply
            // gives the text null followed by the separator.
            name = name + " : ";
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(nameText, name);
            TextViewBindingAdapter.setText(contentText, content);
            // The time string goes to the superclass field textContent, not to contentText, which
            // carries the comment.
            TextViewBindingAdapter.setText(textContent,time);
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
            // Bit 2 forces the next pass to rewrite all three texts.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ServiceReplyItemBinding(DataBindingComponent bindingComponent, View root, Object[] viewsWithIds) {
        // Slot 0 becomes the superclass layoutRoot, and slots 4, 3 and 5 follow in its parameter
        // order; slots 1 and 2 stay in this class.
        super(bindingComponent, root, 0
                , (LinearLayout) viewsWithIds[0]
                , (ImageView) viewsWithIds[4]
                , (TextView) viewsWithIds[3]
                , (LinearLayout) viewsWithIds[5]);
        this.layoutRoot.setTag(null);
        this.nameText = (TextView) viewsWithIds[1];
        this.nameText.setTag(null);
        this.contentText = (TextView) viewsWithIds[2];
        this.contentText.setTag(null);
        this.textContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setReply((ServiceActivityDetailResponse.DetailBean.ReplyBean) variable);
        }
        else {
            // Other ids return false without changing the reply.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
