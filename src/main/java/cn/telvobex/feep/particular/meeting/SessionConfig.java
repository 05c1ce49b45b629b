package cn.telvobex.feep.particular.meeting;

/**
 * What the open meeting or agenda detail screen shows: the business id, the message it was
 * opened from, the source type and whether it was opened as an associated item. The screen sets
 * it before its presenter starts.
 */
public final class SessionConfig {

    private static String businessId;
    private static String messageId;
    private static String sourceType;
    private static boolean associated;

    private SessionConfig() {
    }

    public static void init(String businessId, String messageId, String sourceType, boolean associated) {
        SessionConfig.businessId = businessId;
        SessionConfig.messageId = messageId;
        SessionConfig.sourceType = sourceType;
        SessionConfig.associated = associated;
    }

    public static String getBusinessId() {
        return businessId;
    }

    public static String getMessageId() {
        return messageId;
    }

    public static String getSourceType() {
        return sourceType;
    }

    public static boolean isAssociated() {
        return associated;
    }
}
