// Stand-in for the Easemob (Hyphenate) IM SDK (com.hyphenate.chat), a chat host service that cannot
// run here: conversations, messages and groups are kept in memory for this process.
// Client settings.
package com.hyphenate.chat;

public class EMOptions {

    private boolean deleteMessagesAsExitGroup = true;

    public boolean isDeleteMessagesAsExitGroup() {
        return deleteMessagesAsExitGroup;
    }

    public void setDeleteMessagesAsExitGroup(boolean delete) {
        deleteMessagesAsExitGroup = delete;
    }
}
