// Stand-in for EaseUI (com.hyphenate.easeui), the Easemob chat UI kit, which no registry here
// serves; it works on the in-memory chat stand-in.
// A one-line digest of a message for lists, and the display names of group conversations.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EaseCommonUtils {

    private static final Map<String, String> conversationNames = new ConcurrentHashMap<>();

    /** The text of a text message; a bracketed kind for anything else, e.g. "[图片]". */
    public static String getMessageDigest(EMMessage message, Context context) {
        if (message == null) return "";
        switch (message.getType()) {
            case TXT:
                return message.getBody() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
            case IMAGE:
                return "[图片]";
            case VIDEO:
                return "[视频]";
            case VOICE:
                return "[语音]";
            case LOCATION:
                return "[位置]";
            case FILE:
                return "[文件]";
            default:
                return "";
        }
    }

    /** Keeps the conversation's display name (a group's name) for this process. */
    public static void saveConversationToDB(String conversationId, String name) {
        if (conversationId != null && name != null) conversationNames.put(conversationId, name);
    }
}
