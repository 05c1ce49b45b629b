// Stand-in for the Easemob (Hyphenate) IM SDK (com.hyphenate.chat), a chat host service that cannot
// run here: conversations, messages and groups are kept in memory for this process.
// All conversations by id; saveMessage files a message under its conversation (the other party,
// or the group), creating the conversation when needed.
package com.hyphenate.chat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();

    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** The message with this id in any conversation, or null. */
    public EMMessage getMessage(String msgId) {
        for (EMConversation conversation : conversations.values()) {
            EMMessage message = conversation.findMessage(msgId);
            if (message != null) return message;
        }
        return null;
    }

    public void saveMessage(EMMessage message) {
        String me = EMClient.getInstance().getCurrentUser();
        boolean incoming = message.getChatType() == EMMessage.ChatType.Chat && message.getTo() != null && message.getTo().equals(me);
        String id = incoming ? message.getFrom() : message.getTo();
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat
                : message.getChatType() == EMMessage.ChatType.ChatRoom
                ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat;
        EMConversation conversation = conversations.get(id);
        if (conversation == null) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        conversation.add(message, me == null || !me.equals(message.getFrom()));
    }
}
