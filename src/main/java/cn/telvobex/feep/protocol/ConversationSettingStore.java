/*
 * Persists per-conversation mute flags and display names in the ConversationSetting table, keyed
 * by convId. Each mutator looks up the row first and inserts a new one when none exists, otherwise
 * it updates the row in place.
 */
package cn.telvobex.feep.protocol;

import android.text.TextUtils;

import cn.telvobex.feep.dbmodul.table.ConversationSetting;
import cn.telvobex.feep.dbmodul.table.ConversationSetting_Table;
import cn.telvobex.feep.core.user.ConversationSettingService;

import com.raizlabs.android.dbflow.sql.language.SQLite;

public class ConversationSettingStore implements ConversationSettingService {

    private ConversationSetting findSetting(String userId) {
        // querySingle yields one matching row or null, and every caller treats null as no stored
        // setting.
        return SQLite.select().
                from(ConversationSetting.class)
                .where(ConversationSetting_Table.convId.eq(userId)).
                querySingle();
    }

    @Override
    public boolean isSilenced(String userId) {
        ConversationSetting setting = findSetting(userId);
        // A silence value of 1 means muted; a missing row counts as not muted.
        return null != setting && 1 == setting.silence;
    }

    private void insertSetting(String userId, String description, int state) {
        ConversationSetting setting = new ConversationSetting();
        setting.silence = state;
        setting.convId = userId;
        setting.conversation = description;
        setting.insert();
    }

    @Override
    public void unsilence(String userId, String description) {
        ConversationSetting setting = findSetting(userId);
        if (null == setting) {
            insertSetting(userId, description, 0);
            return;
        }
        setting.conversation = description;
        setting.silence = 0;
        setting.update();
    }

    @Override
    public void updateConversation(String userId, String description) {
        ConversationSetting setting = findSetting(userId);
        if (null == setting) {
            // A new row starts unmuted.
            insertSetting(userId, description, 0);
            return;
        }
        setting.conversation = description;
        setting.update();
    }

    @Override
    public String getConversationName(String userId) {
        ConversationSetting setting = findSetting(userId);
        if (null == setting || TextUtils.isEmpty(setting.conversation)) {
            // Falls back to the id itself when no name is stored.
            return userId;
        }
        return setting.conversation;
    }

    @Override
    public void silence(String userId, String description) {
        ConversationSetting setting = findSetting(userId);
        if (null == setting) {
            insertSetting(userId, description, 1);
            return;
        }
        // Unlike unsilence, an existing row keeps its stored name; description is used only when a
        // new row is inserted.
        setting.silence = 1;
        setting.update();
    }
}
