/*
 * Binds a reply row to a BusinessReplyVO by writing its reply date into replyContentView; the
 * other views are only handed to BusinessReplyBinding. setReply, called directly or through
 * setVariable with BR.reply, stores the object and raises dirty bit 0x1; invalidateAll raises 0x2.
 * executeBindings refreshes the text when either bit is set. The root LinearLayout, the tagged
 * TextView at slot 1, and the id-only img and uname views go to the superclass.
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.renvetia.model.entity.business.BusinessReplyVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class ReplyItemBinding extends BusinessReplyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // img fills slot 2 and uname slot 3. With the root and the tagged view, that makes 4
        // slots.
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.uname, 3);
    }
    // state
    private long mDirtyFlags = -1L;

    public ReplyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void setReply(@Nullable BusinessReplyVO Reply) {
        this.reply = Reply;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notified under BR.reply, the id that setVariable matches, so observers and setVariable
        // use the same key.
        notifyPropertyChanged(BR.reply);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the same lock that setReply uses means a change made during
            // this pass triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String fname = null;
        cn.renvetia.model.entity.business.BusinessReplyVO reply = this.reply;

        if ((dirtyFlags & 0x3L) != 0) {


            // Only ReplyDate is read from the object; a null reply leaves the text null.
            if (reply != null) {
                // read reply.ReplyDate
                fname = reply.getReplyDate();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The reply date text is what goes into replyContentView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyContentView, fname);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    private ReplyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass constructor assigns replyLayout and replyContentView, so their tags are
        // cleared only after it returns.
        super(bindingComponent, root, 0
                        , (LinearLayout) bindings[0]
                        , (ImageView) bindings[2]
                        , (TextView) bindings[1]
                        , (TextView) bindings[3]
                );
        this.replyLayout.setTag(null);
        this.replyContentView.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass sees every view assigned.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable was not taken.
        if (BR.reply == variableId) {
            setReply((BusinessReplyVO) variable);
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
