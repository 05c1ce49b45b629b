/*
 * Keeps each IM user's message settings as one row of a SQLite table keyed by userId. query reads
 * a row back into a MessageSetting, while insert and update both write through values(), so the
 * column names in onCreate, values() and query have to stay the same. Booleans go in as 1 or 0 and
 * come back through a != 0 test. update only changes a row that already exists, so a user's first
 * save has to go through insert.
 */
package com.hyphenate.chatui.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.telvobex.feep.core.CoreZygote;

import com.hyphenate.chatui.domain.MessageSetting;

/**
 * The IM message settings of each user, in the local database "im_setting.db".
 */
public class MessageSettingManager {

    private static final String TABLE = "message_setting";

    /**
     * The helper opens the database, and creates the table on that first open, only when
     * getReadableDatabase or getWritableDatabase is first called; at version 1 there is nothing
     * yet for onUpgrade to run on.
     */
    private final SQLiteOpenHelper helper = new SQLiteOpenHelper(CoreZygote.getContext(), "im_setting.db", null, 1) {
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + TABLE + " (userId TEXT PRIMARY KEY, receiveMsg INTEGER, notify INTEGER,"
                    + " sound INTEGER, vibrate INTEGER, silence INTEGER, silenceST TEXT, silenceET TEXT,"
                    + " deleteMsg INTEGER, speakerOn INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    };

    /** The user's stored settings, or the defaults with an empty userId when none are stored. */
    public MessageSetting query(String userId) {
        MessageSetting setting = new MessageSetting();
        // try-with-resources closes the cursor on every way out, the early return included; userId
        // is the primary key, so at most one row matches.
        try (Cursor c = helper.getReadableDatabase().query(TABLE, null, "userId = ?", new String[]{userId}, null, null, null)) {
            if (!c.moveToFirst()) return setting;
            setting.userId = c.getString(c.getColumnIndexOrThrow("userId"));
            setting.receiveMsg = c.getInt(c.getColumnIndexOrThrow("receiveMsg")) != 0;
            setting.notify = c.getInt(c.getColumnIndexOrThrow("notify")) != 0;
            setting.sound = c.getInt(c.getColumnIndexOrThrow("sound")) != 0;
            setting.vibrate = c.getInt(c.getColumnIndexOrThrow("vibrate")) != 0;
            setting.silence = c.getInt(c.getColumnIndexOrThrow("silence")) != 0;
            setting.silenceST = c.getString(c.getColumnIndexOrThrow("silenceST"));
            setting.silenceET = c.getString(c.getColumnIndexOrThrow("silenceET"));
            setting.deleteMsg = c.getInt(c.getColumnIndexOrThrow("deleteMsg")) != 0;
            setting.speakerOn = c.getInt(c.getColumnIndexOrThrow("speakerOn")) != 0;
        }
        return setting;
    }

    public void insert(MessageSetting setting) {
        // A userId that already has a row breaks the primary key; SQLiteDatabase.insert reports
        // that by returning -1 rather than throwing, and the stored row stays as it was.
        helper.getWritableDatabase().insert(TABLE, null, values(setting));
    }

    public void update(MessageSetting setting) {
        helper.getWritableDatabase().update(TABLE, values(setting), "userId = ?", new String[]{setting.userId});
    }

    private static ContentValues values(MessageSetting s) {
        ContentValues v = new ContentValues();
        v.put("userId", s.userId);
        v.put("receiveMsg", s.receiveMsg);
        v.put("notify", s.notify);
        v.put("sound", s.sound);
        v.put("vibrate", s.vibrate);
        v.put("silence", s.silence);
        v.put("silenceST", s.silenceST);
        v.put("silenceET", s.silenceET);
        v.put("deleteMsg", s.deleteMsg);
        v.put("speakerOn", s.speakerOn);
        return v;
    }
}
