package cn.telvobex.feep.commonality.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.main.message.MessageVO;

/**
 * Opens a message row: its page (the url the server gives with the message, a full address or a
 * path on the server) in the in-app browser, titled with the message's type.
 */
public class MessageOpener {

    private final Context context;
    private final MessageVO message;

    public MessageOpener(Context context, MessageVO message) {
        this.context = context;
        this.message = message;
    }

    /** A message can be opened when it names a page. */
    public static boolean canOpen(MessageVO message, Activity activity) {
        return message != null && activity != null && !TextUtils.isEmpty(message.getUrl());
    }

    public void open() {
        if (message == null || TextUtils.isEmpty(message.getUrl())) return;
        FRouter.build(context, "/x5/browser")
                .withString("appointURL", message.getUrl())
                .withString("titleName", TextUtils.isEmpty(message.getTypeDcrp()) ? message.getTitle() : message.getTypeDcrp())
                .withString("messageId", message.getMessageID())
                .go();
    }
}
