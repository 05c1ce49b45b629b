/*
 * Shows one notification switch in a list. onCreate sets the layout, toolBar sets the title, and
 * bindData builds a single item plus a map from that item's id to the saved push state, then hands
 * both to the adapter. The item and the map share the id string "open_notification", which ties
 * the switch to its state.
 */
package cn.telvobex.feep.notification;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.notification.bean.ItemInfo;
import cn.telvobex.feep.notification.settings.NotificationSettingAdapter;

import com.govparks.parksonline.R;
import com.hyphenate.chatui.utils.FeepPushManager;

/** The notification switches: the master switch, which turns pushes on or off for the device. */
public class NotificationSettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_setting);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(R.string.notification_setting_title);
    }

    @Override
    public void bindData() {
        ArrayList<ItemInfo> items = new ArrayList<>();
        // Only one item is listed; its id is the same string that keys the state map below.
        items.add(new ItemInfo("open_notification", getString(R.string.notification_setting_open), getString(R.string.notification_setting_open_hint)));
        RecyclerView listView = findViewById(R.id.recyclerView);
        listView.setLayoutManager(new LinearLayoutManager(this));
        // The master switch shows what was last saved for it.
        Map<String, Boolean> states = new HashMap<>();
        // The key repeats the item's notificationId, so the state sits under the same id as the
        // row it belongs to.
        states.put("open_notification", FeepPushManager.isNotificationOpen());
        listView.setAdapter(new NotificationSettingAdapter(this, items, states));
    }
}
