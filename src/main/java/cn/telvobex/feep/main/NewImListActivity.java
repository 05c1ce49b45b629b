/*
 * Shows every chat conversation in a list, reloaded through ConversationListLoader each time the
 * screen resumes, so it reflects chats read or sent after the user returns from one. Of the
 * callback's methods, only onConversationsLoaded does anything here; the warning and section
 * methods are left empty.
 */
package cn.telvobex.feep.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.chatui.ui.ChatActivity;

import java.util.List;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.main.adapter.MainConversationAdapter;
import cn.telvobex.feep.main.conversation.ConversationListLoader;
import cn.telvobex.feep.main.message.GovMainMessageBean;
import cn.telvobex.feep.main.message.MessageVO;

import com.govparks.parksonline.R;

/**
 * All chat conversations (the home page shows the latest three); a tap opens the chat.
 */
public class NewImListActivity extends BaseActivity implements ConversationListCallback {

    private MainConversationAdapter adapter;
    private ConversationListLoader loader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_im_list);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.gov_main_im_title);
    }

    @Override
    public void bindData() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MainConversationAdapter(R.layout.view_new_main_message_head_item, null);
        // Stable ids are turned on before the adapter is attached, as RecyclerView requires.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        // onResume uses this loader, so bindData must have run before the first onResume.
        loader = new ConversationListLoader(this);
    }

    @Override
    public void bindListener() {
        adapter.setOnItemClickListener((a, view, position) -> {
            EMConversation conversation = adapter.getItem(position);
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("Extra_chatID", conversation.conversationId());
            // Only group chats get the chat-type extra; a single chat opens with the chat screen's
            // default type.
            if (conversation.isGroup()) intent.putExtra("Extra_chatType", 260);
            startActivity(intent);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loader.refresh();
    }

    @Override
    public void onConversationsLoaded(List<EMConversation> conversations) {
        adapter.setList(conversations);
    }

    /**
     * The warning and section results are not used on this screen.
     */
    @Override
    public void showWarnings(List<MessageVO> warnings) {
    }

    @Override
    public void showWarningError() {
    }

    @Override
    public void showTodoList(List<GovMainMessageBean> todoList) {
    }

    @Override
    public void showGardenNews(List<GovMainMessageBean> news) {
    }

    @Override
    public void showGardenAnnouncements(List<GovMainMessageBean> announcements) {
    }

    @Override
    public void showLoadError() {
    }
}
