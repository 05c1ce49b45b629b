/*
 * Lists the chat groups kept by the chat client and, on a tap, either forwards a message to the
 * picked group or opens its chat. bindView copies the groups into a field and their names into a
 * second list in the same order, which is what lets a tapped row's position pick its group.
 */
package com.hyphenate.chatui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chatui.ui.ChatActivity;
import com.hyphenate.chatui.utils.IMHuanXinHelper;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat groups the user is in. A tap opens the group's chat, or, when a message is being
 * forwarded ("forward_msg_id"), sends it to the group.
 */
public class GroupListActivity extends BaseActivity {

    private final List<EMGroup> groups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_list);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.addressbook_my_groups);
    }

    @Override
    public void bindView() {
        groups.addAll(EMClient.getInstance().groupManager().getAllGroups());
        List<String> names = new ArrayList<>();
        for (EMGroup group : groups) names.add(group.getGroupName());
        ListView listView = findViewById(R.id.listView);
        listView.setEmptyView(findViewById(R.id.tvEmpty));
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The position indexes groups directly because names was filled from groups in one pass,
        // one name per group.
        listView.setOnItemClickListener((parent, view, position, id) -> open(groups.get(position)));
    }

    private void open(EMGroup group) {
        String forwardMsgId = getIntent().getStringExtra("forward_msg_id");
        // The forward id is read at tap time; null and empty both mean no forward, so the chat
        // opens instead.
        if (!TextUtils.isEmpty(forwardMsgId)) {
            IMHuanXinHelper.getInstance().forwardMsg2Group(this, group.getGroupId(), forwardMsgId);
            return;
        }
        Intent intent = new Intent(this, ChatActivity.class);
        intent.putExtra("Extra_chatID", group.getGroupId());
        // 260 is the value ChatActivity compares against to make its messages group messages.
        intent.putExtra("Extra_chatType", 260);
        startActivity(intent);
    }
}
