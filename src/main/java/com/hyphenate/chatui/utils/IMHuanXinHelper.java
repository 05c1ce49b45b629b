package com.hyphenate.chatui.utils;

import com.hyphenate.chat.EMClient;

/**
 * The app's side of the chat service: whether a chat user is signed in, the chat id of an app
 * user (the same id), and signing out, which drops the conversations kept for the user.
 */
public class IMHuanXinHelper {

    private static final IMHuanXinHelper INSTANCE = new IMHuanXinHelper();

    /** True while one user's chat session is being replaced by another's. */
    private volatile boolean switchUser;

    public static IMHuanXinHelper getInstance() {
        return INSTANCE;
    }

    public boolean isImLogin() {
        return EMClient.getInstance().getCurrentUser() != null;
    }

    public boolean isSwitchUser() {
        return switchUser;
    }

    /** The chat id of an app user. */
    public String getImUserId(String userId) {
        return userId;
    }

    /** Signs out of chat; the conversations kept for the user are dropped. */
    public void logout(boolean unbindDeviceToken) {
        switchUser = true;
        EMClient.getInstance().chatManager().getAllConversations().clear();
        switchUser = false;
    }
}
