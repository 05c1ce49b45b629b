// Stand-in for the Easemob (Hyphenate) IM SDK (com.hyphenate.chat), a chat host service that cannot
// run here: conversations, messages and groups are kept in memory for this process.
// One conversation: its messages in order, how many are unread, and an extension field.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {Chat, GroupChat, ChatRoom}

    private final String id;
    private final EMConversationType type;
    private final List<EMMessage> messages = new ArrayList<>();
    private int unread;
    private String extField = "";

    EMConversation(String id, EMConversationType type) {
        this.id = id;
        this.type = type;
    }

    synchronized void add(EMMessage message, boolean unreadMessage) {
        messages.add(message);
        if (unreadMessage) unread++;
    }

    synchronized EMMessage findMessage(String msgId) {
        for (EMMessage message : messages) if (message.getMsgId().equals(msgId)) return message;
        return null;
    }

    public String conversationId() {
        return id;
    }

    public EMConversationType getType() {
        return type;
    }

    public boolean isGroup() {
        return type == EMConversationType.GroupChat;
    }

    public synchronized int getUnreadMsgCount() {
        return unread;
    }

    public synchronized int getAllMsgCount() {
        return messages.size();
    }

    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public String getExtField() {
        return extField;
    }
}
