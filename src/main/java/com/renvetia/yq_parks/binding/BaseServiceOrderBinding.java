package com.renvetia.yq_parks.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the service order detail screen: the message list frame and the three button bars
 * (pending: deal and send form; in process: contact the handler; comment: reply), shown by order
 * status. The toolbar is not stored. No variables.
 */
public abstract class BaseServiceOrderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout layoutInProcess;
    @NonNull
    public final LinearLayout layoutPending;
    @NonNull
    public final LinearLayout layoutComment;
    @NonNull
    public final FrameLayout messageList;
    @NonNull
    public final TextView btnHandler;
    @NonNull
    public final TextView btnDeal;
    @NonNull
    public final TextView btnReply;
    @NonNull
    public final TextView btnSendForm;

    protected BaseServiceOrderBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout, LinearLayout layoutInProcess, LinearLayout layoutPending,
            LinearLayout layoutComment, FrameLayout messageList, TextView btnHandler, TextView btnDeal,
            TextView btnReply, TextView btnSendForm, View toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.layoutInProcess = layoutInProcess;
        this.layoutPending = layoutPending;
        this.layoutComment = layoutComment;
        this.messageList = messageList;
        this.btnHandler = btnHandler;
        this.btnDeal = btnDeal;
        this.btnReply = btnReply;
        this.btnSendForm = btnSendForm;
    }
}
