// Stand-in for the Easemob (Hyphenate) IM SDK (com.hyphenate.chat), a chat host service that cannot
// run here: conversations, messages and groups are kept in memory for this process.
// The client: its chat, group and contact managers, options and the signed-in user.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMContactManager contactManager = new EMContactManager();
    private final EMOptions options = new EMOptions();
    private String currentUser;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMContactManager contactManager() {
        return contactManager;
    }

    public EMOptions getOptions() {
        return options;
    }

    /** Signs a chat user in; the chat host accepts any user the app's server has signed in. */
    public void login(String username, String password, EMCallBack callback) {
        currentUser = username;
        callback.onSuccess();
    }

    /** Signs the chat user out (unbindToken: stop pushes to this device). */
    public void logout(boolean unbindToken) {
        currentUser = null;
    }

    /** The signed-in chat user, or null when nobody is signed in. */
    public String getCurrentUser() {
        return currentUser;
    }
}
