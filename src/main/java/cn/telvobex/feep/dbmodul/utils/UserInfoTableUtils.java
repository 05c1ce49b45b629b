/*
 * Saves each server connection setting (address, port, HTTPS and VPN details) in a private SQLite
 * database under the app's context. insert opens the database, makes sure the table exists, writes
 * one row and closes the database again.
 */
package cn.telvobex.feep.dbmodul.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.telvobex.android.shared.bean.UserBean;
import cn.telvobex.feep.core.CoreZygote;

/**
 * The servers this device has connected to, kept in the local database (one row per address and
 * port; a new connection to the same server replaces its row).
 */
public final class UserInfoTableUtils {

    private static final String DATABASE = "user_info.db";
    private static final String TABLE = "user_info";

    private UserInfoTableUtils() {
    }

    private static SQLiteDatabase open() {
        SQLiteDatabase db = CoreZygote.getContext().openOrCreateDatabase(DATABASE, Context.MODE_PRIVATE, null);
        // The table is created on every open if it is absent. The two-column primary key is what
        // lets a second save for the same address and port take the old row's place.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (server_address TEXT, server_port TEXT, https INTEGER,"
                + " vpn INTEGER, vpn_address TEXT, vpn_port TEXT, vpn_username TEXT, vpn_password TEXT,"
                + " PRIMARY KEY (server_address, server_port))");
        return db;
    }

    public static void insert(UserBean user) {
        ContentValues values = new ContentValues();
        values.put("server_address", user.getServerAddress());
        values.put("server_port", user.getServerPort());
        // SQLite has no boolean type, so the flags are stored as 1 or 0.
        values.put("https", user.isHttps() ? 1 : 0);
        values.put("vpn", user.isVPN() ? 1 : 0);
        values.put("vpn_address", user.getVpnAddress());
        values.put("vpn_port", user.getVpnPort());
        values.put("vpn_username", user.getVpnUsername());
        values.put("vpn_password", user.getVpnPassword());
        SQLiteDatabase db = open();
        try {
            // CONFLICT_REPLACE removes the row with the same address and port before inserting.
            // The finally block closes the database even if the insert throws.
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            db.close();
        }
    }
}
