/*
 * Holds a badge's values with plain getters and setters; because they are primitives, the two
 * counts default to 0 and messageType to false until set.
 */
package cn.telvobex.android.protocol.model;

/**
 * The unread counts shown on a menu badge.
 */
public class BadgeCount {

    private boolean messageType;
    private int totalCount;
    /**
     * Kept apart from totalCount; nothing here adds one to the other.
     */
    private int circleNums;

    public boolean isMessageType() {
        return messageType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getCircleNums() {
        return circleNums;
    }

    public void setMessageType(boolean messageType) {
        this.messageType = messageType;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setCircleNums(int circleNums) {
        this.circleNums = circleNums;
    }
}
