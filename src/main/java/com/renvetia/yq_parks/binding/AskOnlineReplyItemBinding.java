/*
 * Binds one reply entry of an online question to a row: the entry's isAsked label, creation time
 * and content go into three text views, and a divider is hidden when the entry reports lastOne. A
 * caller hands the entry in through setReplyListBean or setVariable with BR.item. That call stores
 * the entry, sets a dirty bit and asks for a rebind. executeBindings later reads the entry and
 * writes the views. A 64-bit dirty mask, guarded by synchronizing on the binding, is the state
 * shared between the setter and the binding pass.
 */
package com.renvetia.yq_parks.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

/**
 * Extends AskOnlineReplyBinding, which supplies dividerView and the replyListBean field; this
 * class adds the other three views and the binding logic.
 */
public class AskOnlineReplyItemBinding extends AskOnlineReplyBinding {
    /**
     * There are no included layouts, and no view is located by ID, so mapBindings finds all five
     * views through tags the layout placed on them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView replyTypeText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView contentText;

    public AskOnlineReplyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: index 0 is the root LinearLayout, 1 the reply type label, 2 the
        // divider, 3 the time and 4 the content, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AskOnlineReplyItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero tells the base class there are no observable fields to watch, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the view's
        // tag is free for other code.
        this.dividerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replyTypeText = (android.widget.TextView) bindings[1];
        this.replyTypeText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[3];
        this.timeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[4];
        this.contentText.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills every view even if no entry is
        // ever set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while a setter or invalidateAll has marked work that executeBindings
            // has not yet taken.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit. Assigning instead of OR-ing is enough, because
            // executeBindings treats either bit as a reason to rewrite every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setReplyListBean(@Nullable cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean ReplyListBean) {
        // The field is written before the dirty bit is set, so a pass that sees the bit reads the
        // new entry.
        this.replyListBean = ReplyListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock. A setter that runs during this pass then
        // sets a fresh bit and causes another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyListBeanContent = null;
        boolean replyListBeanLastOne = false;
        int replyTypeTextColor = 0;
        boolean replyListBeanIsAnswer = false;
        java.lang.String replyListBeanCreatTime = null;
        cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean replyListBean = this.replyListBean;
        java.lang.String replyListBeanIsAsked = null;
        int dividerViewVisibility = 0;

        // Mask 0x3 covers the entry bit and the invalidate-all bit; either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entry each read keeps its default: null strings and lastOne false,
                // so the divider stays visible.
                if (replyListBean != null) {
                    // read replyListBean.content
                    replyListBeanContent = replyListBean.getContent();
                    // read replyListBean.lastOne
                    replyListBeanLastOne = replyListBean.isLastOne();
                    // read replyListBean.creatTime
                    replyListBeanCreatTime = replyListBean.getCreatTime();
                    // read replyListBean.isAsked
                    replyListBeanIsAsked = replyListBean.getIsAsked();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(replyListBeanLastOne) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read replyListBean.lastOne ? View.GONE : View.VISIBLE
                dividerViewVisibility = replyListBeanLastOne ? android.view.View.GONE : android.view.View.VISIBLE;
                // read StringUtils.equalsNonEmpty("回答", replyListBean.isAsked)
                replyListBeanIsAnswer = app.ui.utils.StringUtils.equalsNonEmpty("回答", replyListBeanIsAsked);
            if((dirtyFlags & 0x3L) != 0) {
                if(replyListBeanIsAnswer) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read replyListBeanIsAnswer ? R.color.yq_green_up_color : R.color.yq_8A_color
                replyTypeTextColor = getColorFromResource(replyTypeText, replyListBeanIsAnswer ? R.color.yq_green_up_color : R.color.yq_8A_color);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: an entry with lastOne true and a label equal to the fixed answer literal
            // gets its divider set to GONE and its label drawn in yq_green_up_color. Any other
            // label uses yq_8A_color.
            this.dividerView.setVisibility(dividerViewVisibility);
            // The label shows the raw isAsked value, the same string that was compared against the
            // literal to pick its colour.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyTypeText, replyListBeanIsAsked);
            this.replyTypeText.setTextColor(replyTypeTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, replyListBeanCreatTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, replyListBeanContent);
        }
    }

    // Dirty flag value
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): replyListBean
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id leaves the binding untouched and returns false. A
        // value of another type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setReplyListBean((cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is no field change to react to.
        return false;
    }
}
