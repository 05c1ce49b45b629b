package com.hyphenate.chatui.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chatui.ui.ChatActivity;

import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.CoreZygote;

import com.govparks.parksonline.R;

/**
 * The app's side of the chat service: signing in, whether a chat user is signed in, the chat id
 * of an app user (the same id), and signing out, which drops the conversations kept for the user.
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

    /** Signs an app user in to chat under the user's chat id, with the session token as password. */
    public void login(String userId, String token) {
        EMClient.getInstance().login(getImUserId(userId), token, () -> FELog.d("IMHuanXinHelper", "chat login " + userId));
    }

    /** Signs out of chat; the conversations kept for the user are dropped. */
    public void logout(boolean unbindDeviceToken) {
        switchUser = true;
        EMClient.getInstance().logout(unbindDeviceToken);
        EMClient.getInstance().chatManager().getAllConversations().clear();
        switchUser = false;
    }

    /**
     * Sends a copy of a kept message (by id) to a user and opens that chat; the screen it was
     * picked on closes. Nothing is sent to oneself or when the message is gone.
     */
    public void forwardMsg2User(Activity activity, String userId, String userName, String forwardMsgId) {
        if (TextUtils.equals(userId, CoreZygote.getLoginUserServices().getUserId())) {
            FEToast.showMessage(R.string.Cant_chat_with_yourself);
            return;
        }
        forward(activity, getImUserId(userId), EMMessage.ChatType.Chat, forwardMsgId);
    }

    /** Sends a copy of a kept message (by id) to a group and opens that group's chat. */
    public void forwardMsg2Group(Activity activity, String groupId, String forwardMsgId) {
        forward(activity, groupId, EMMessage.ChatType.GroupChat, forwardMsgId);
    }

    private void forward(Activity activity, String to, EMMessage.ChatType chatType, String forwardMsgId) {
        EMMessage source = EMClient.getInstance().chatManager().getMessage(forwardMsgId);
        if (source == null) return;
        EMMessage message = EMMessage.createSendMessage(source.getType());
        message.addBody(source.getBody());
        message.setTo(to);
        message.setChatType(chatType);
        EMClient.getInstance().chatManager().saveMessage(message);
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("Extra_chatID", to);
        if (chatType == EMMessage.ChatType.GroupChat) intent.putExtra("Extra_chatType", 260);
        activity.startActivity(intent);
        activity.finish();
    }
}
