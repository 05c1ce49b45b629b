/*
 * Fills one card of a list of online questions from a ServiceAskOnlineListResponse.ListBean.
 * setAskItem stores the item and marks it dirty. The data binding runtime later calls
 * executeBindings, which reads the title, content, creation time and isReply value into four
 * TextViews. The setter, invalidateAll, hasPendingBindings and executeBindings share only the
 * dirty bits in mDirtyFlags, and each reads or writes them under the instance lock. Both the text
 * and the colour of the reply label depend on whether isReply matches the literal "未回复".
 */
package com.renvetia.yq_parks.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineListResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class AskOnlineItemBindingImpl extends ServiceAskItemBinding  {

    /**
     * Both tables are null, so mapBindings finds all five views by their binding tags alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView timeText;
    @NonNull
    private final TextView replyText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;

    /**
     * mapBindings returns five slots: slot 0 is the CardView and slots 1 to 4 are the time, reply,
     * title and content TextViews.
     */
    public AskOnlineItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AskOnlineItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Each tag is cleared once its view is found. setRootTag then links the root view back to
        // this binding.
        this.cardView.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.replyText = (TextView) bindings[2];
        this.replyText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        setRootTag(root);
        // Sets invalidate-all so the first pass fills every view even before an item is set. With
        // no item, the time line reads "<tip> : null" and the reply label reads "[null]".
        invalidateAll();
    }

    @Override
    public void setAskItem(@Nullable ServiceAskOnlineListResponse.ListBean askItem) {
        // The bit is OR-ed in under the lock so that an executeBindings clearing the bits at the
        // same moment cannot lose it. requestRebind schedules the view update instead of writing
        // the views here.
        this.mAskItem = askItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under BR.item, which is the same id that setVariable routes to
        // this setter.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A setter that runs afterwards sets
        // fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String askItemTitle = null;
        java.lang.String timeTextAndroidStringServiceAsktimeTipTimeTextAndroidStringServiceAsktimeTip = null;
        int replyTextAndroidColorIsReplyReplyTextAndroidColorIsReply = 0;
        java.lang.String replyTextAndroidStringServiceReplyReplyTextAndroidStringServiceReply = null;
        java.lang.String askItemIsReply = null;
        ServiceAskOnlineListResponse.ListBean askItem = mAskItem;
        java.lang.String askItemCreatTime = null;
        java.lang.String askItemContent = null;
        boolean equalsReplyReply = false;

        // 0x3 covers both the item bit and the invalidate-all bit, so either one recomputes every
        // value. A null item leaves all four item fields null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (askItem != null) {
                    // read askItem.title
                    askItemTitle = askItem.getTitle();
                    // read askItem.isReply
                    askItemIsReply = askItem.getIsReply();
                    // read askItem.creatTime
                    askItemCreatTime = askItem.getCreatTime();
                    // read askItem.content
                    askItemContent = askItem.getContent();
                }


                // read @string/service_asktime_tip
                timeTextAndroidStringServiceAsktimeTipTimeTextAndroidStringServiceAsktimeTip = timeText.getResources().getString(R.string.service_asktime_tip);

            // read StringUtils.equalsNonEmpty("未回复", askItem.isReply)
            equalsReplyReply = app.ui.utils.StringUtils.equalsNonEmpty("未回复", askItemIsReply);
        // Records in the local snapshot which way the match went: 0x8 when isReply matched "未回复",
        // 0x4 otherwise.
        if((dirtyFlags & 0x3L) != 0) {
            if(equalsReplyReply) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

            // read "[" + askItem.isReply, colored red when not yet replied, green otherwise
            replyTextAndroidStringServiceReplyReplyTextAndroidStringServiceReply = "[" + askItemIsReply;

            // The colour is resolved against the reply view: the red resource when isReply
            // matched, and the green resource in every other case.
            replyTextAndroidColorIsReplyReplyTextAndroidColorIsReply = ViewDataBinding.getColorFromResource(replyText, equalsReplyReply ? R.color.yq_red_down_color : R.color.yq_green_up_color);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with creatTime "T" the view shows the service_asktime_tip string followed
            // by " : T". String concatenation turns a null time into "null".
            TextViewBindingAdapter.setText(this.timeText, (timeTextAndroidStringServiceAsktimeTipTimeTextAndroidStringServiceAsktimeTip) + (" : ") + (askItemCreatTime));
            // The opening bracket was added during the computation step, so an isReply of "X" is
            // shown as "[X]".
            TextViewBindingAdapter.setText(this.replyText, (replyTextAndroidStringServiceReplyReplyTextAndroidStringServiceReply) + ("]"));
            this.replyText.setTextColor(replyTextAndroidColorIsReplyReplyTextAndroidColorIsReply);
            TextViewBindingAdapter.setText(this.titleText, askItemTitle);
            TextViewBindingAdapter.setText(this.contentText, askItemContent);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from any setter or invalidateAll call until the next executeBindings
            // clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning the bit rather than OR-ing it is enough, because 0x2 alone makes
            // executeBindings refresh every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): askItem
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): isReply is not "未回复"
        flag 3 (0x8L): isReply is "未回复"
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is handled. The cast throws ClassCastException for anything other than a
        // ListBean, and any other id returns false with nothing changed.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setAskItem((ServiceAskOnlineListResponse.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field ever reports a
        // change.
        return false;
    }
}
