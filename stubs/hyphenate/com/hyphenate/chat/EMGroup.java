// Stand-in for the Easemob (Hyphenate) IM SDK (com.hyphenate.chat), a chat host service that cannot
// run here: conversations, messages and groups are kept in memory for this process.
// A group: id and name.
package com.hyphenate.chat;

public class EMGroup {

    private final String groupId;
    private final String groupName;

    public EMGroup(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
