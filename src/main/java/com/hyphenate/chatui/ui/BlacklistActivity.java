/*
 * Lists the blocked chat user names and unblocks the tapped one. bindView creates the adapter that
 * bindData fills, so bindData needs bindView to have run first.
 */
package com.hyphenate.chatui.ui;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.govparks.parksonline.R;
import com.hyphenate.chat.EMClient;

/**
 * The IM users this account has blocked; tapping one unblocks it.
 */
public class BlacklistActivity extends BaseActivity {

    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_blacklist);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.chat_setting_blacklist);
    }

    @Override
    public void bindView() {
        ListView list = findViewById(R.id.list);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            EMClient.getInstance().contactManager().removeUserFromBlackList(adapter.getItem(position));
            // Reloading after the removal drops the unblocked name; bindData clears before adding,
            // so no name shows twice.
            bindData();
        });
    }

    @Override
    public void bindData() {
        adapter.clear();
        adapter.addAll(EMClient.getInstance().contactManager().getBlackListUsernames());
    }
}
