// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves.
// Holds the one SQLite database ("AppDatabase.db") that models are stored in; init must run once
// (from the Application) before any query. A model's table is made from its fields on first use.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelTable;

import java.util.HashSet;
import java.util.Set;

public final class FlowManager {

    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> created = new HashSet<>();

    private FlowManager() {
    }

    public static synchronized void init(Context context) {
        if (helper != null) return;
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "AppDatabase.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /** The database, with the model's table created if it is not there yet. */
    public static synchronized SQLiteDatabase getWritableDatabaseForTable(Class<?> model) {
        if (helper == null) {
            throw new IllegalStateException("FlowManager.init(context) has not been called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        if (created.add(model)) {
            db.execSQL(ModelTable.of(model).createSql());
        }
        return db;
    }
}
