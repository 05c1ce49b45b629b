package cn.telvobex.feep.notification;

import android.app.Activity;

import cn.telvobex.android.protocol.entity.warning.WarningMessageRequest;
import cn.telvobex.feep.core.network.request.RequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;

/**
 * Tells the server that a message was read: a warning by its id (the warning request with the
 * read target), any other message by its message id. Nothing waits for the answer.
 */
public final class MessageReadMarker {

    private MessageReadMarker() {
    }

    /** Marks a warning read; typeName is the warning's type as shown. */
    public static void markAsRead(String id, String typeName) {
        if (AppConfig.getInstance() == null) return;
        WarningMessageRequest request = new WarningMessageRequest();
        request.setTarget("readEarlyWarningApp");
        request.setWarnId(id);
        AppConfig.getInstance().request(request, new NoAnswer());
    }

    public static void markReadByType(String id, String typeName) {
        markAsRead(id, typeName);
    }

    /** Marks a message of the message centre read. */
    public static void markRead(Activity activity, String id) {
        if (AppConfig.getInstance() == null) return;
        AppConfig.getInstance().request(new MessageReadRequest(id), new NoAnswer());
    }

    /** The read mark of one message. */
    static class MessageReadRequest extends RequestContent {
        private final String target = "setMessageRead";
        private final String messageId;

        MessageReadRequest(String messageId) {
            this.messageId = messageId;
        }
    }

    private static class NoAnswer extends RequestCallback<ResponseContent> {
        @Override
        public void onCompleted(ResponseContent response) {
        }
    }
}
