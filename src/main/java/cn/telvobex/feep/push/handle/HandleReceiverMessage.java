package cn.telvobex.feep.push.handle;

import android.content.Context;

import cn.telvobex.feep.core.notification.NotificationMessage;
import cn.telvobex.feep.core.notification.ReceiverInfo;
import cn.telvobex.feep.main.message.other.SystemMessageActivity;

/**
 * A pushed message the user opened: its category's message list, marking the message by its id.
 */
public class HandleReceiverMessage {

    public void handle(Context context, ReceiverInfo message) {
        SystemMessageActivity.startFromNotification(context, message.category, new NotificationMessage(message.msgId));
    }
}
