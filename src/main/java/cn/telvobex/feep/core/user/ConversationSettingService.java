package cn.telvobex.feep.core.user;

/**
 * Per-conversation settings: muted or not, and the name shown for it.
 */
public interface ConversationSettingService {

    boolean isSilenced(String userId);

    void silence(String userId, String description);

    void unsilence(String userId, String description);

    void updateConversation(String userId, String description);

    String getConversationName(String userId);
}
