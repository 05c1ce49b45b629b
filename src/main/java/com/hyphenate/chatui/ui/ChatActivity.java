/*
 * Shows one conversation's last message and lets the user write a text message or forward the
 * shown one. bindData looks the conversation up by chatId and keeps its last message in
 * lastMessage, which send() replaces and the long-press handler forwards by id. With no
 * conversation or no messages, lastMessage stays null and a long press does nothing.
 */
package com.hyphenate.chatui.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import cn.squirtlez.frouter.FRouter;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.govparks.parksonline.R;

/**
 * A chat with one person or group ("Extra_chatID"; "Extra_chatType" 260 for a group): the last
 * message and a line to send text, which the chat service files under the conversation.
 */
public class ChatActivity extends BaseActivity {

    private String chatId;
    private TextView lastMessageView;
    private EditText inputView;
    private EMMessage lastMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // chatId is read before super.onCreate, so it is already set whichever later hook, toolBar
        // included, reads it first.
        chatId = getIntent().getStringExtra("Extra_chatID");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(chatId == null ? "" : chatId);
    }

    @Override
    public void bindView() {
        lastMessageView = findViewById(R.id.tvMessage);
        inputView = findViewById(R.id.etChatInput);
    }

    @Override
    public void bindData() {
        EMConversation conversation = EMClient.getInstance().chatManager().getAllConversations().get(chatId);
        if (conversation != null && conversation.getLastMessage() != null) {
            lastMessage = conversation.getLastMessage();
            lastMessageView.setText(EaseCommonUtils.getMessageDigest(lastMessage, this));
        }
    }

    @Override
    public void bindListener() {
        findViewById(R.id.btnChatSend).setOnClickListener(v -> send());
        // A long press on the message forwards it: the forward screen picks a person or group.
        lastMessageView.setOnLongClickListener(v -> lastMessage != null
                && FRouter.build(this, "/im/forward").withString("forward_msg_id", lastMessage.getMsgId()).go());
    }

    private void send() {
        String text = inputView.getText().toString().trim();
        // Whitespace-only input trims to empty and is dropped, as is any send when no chat id was
        // given.
        if (TextUtils.isEmpty(text) || chatId == null) return;
        EMMessage message = EMMessage.createTxtSendMessage(text, chatId);
        // Without Extra_chatType 260 the message keeps the chat type createTxtSendMessage gave it.
        if (getIntent().getIntExtra("Extra_chatType", 0) == 260) message.setChatType(EMMessage.ChatType.GroupChat);
        EMClient.getInstance().chatManager().saveMessage(message);
        // Keeping the new message makes it the one a long press forwards.
        lastMessage = message;
        lastMessageView.setText(text);
        inputView.setText("");
    }
}
