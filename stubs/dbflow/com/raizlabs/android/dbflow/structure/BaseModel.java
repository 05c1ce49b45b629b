// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves.
// A row of its model's table: insert it, or update the row with the same key. An autoincrement
// key gets the new row id after insert.
package com.raizlabs.android.dbflow.structure;

import android.database.sqlite.SQLiteDatabase;

import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Field;

public abstract class BaseModel {

    private SQLiteDatabase db() {
        return FlowManager.getWritableDatabaseForTable(getClass());
    }

    public long insert() {
        ModelTable t = ModelTable.of(getClass());
        long id = db().insert(t.quotedName(), null, t.values(this, true));
        if (id != -1 && t.keys.size() == 1 && t.isAutoIncrement(t.keys.get(0))) {
            Field key = t.keys.get(0);
            try {
                if (key.getType() == int.class || key.getType() == Integer.class) key.set(this, (int) id);
                else key.set(this, id);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return id;
    }

    public boolean update() {
        ModelTable t = ModelTable.of(getClass());
        return db().update(t.quotedName(), t.values(this, false), t.keyClause(), t.keyArgs(this)) > 0;
    }
}
