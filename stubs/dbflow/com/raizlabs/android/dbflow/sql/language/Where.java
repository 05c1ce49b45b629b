// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves.
// ... WHERE the conditions, joined with AND; querySingle returns the first matching row or null.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelTable;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {

    private final From<T> from;
    private final SQLOperator[] conditions;

    Where(From<T> from, SQLOperator[] conditions) {
        this.from = from;
        this.conditions = conditions;
    }

    public T querySingle() {
        ModelTable table = ModelTable.of(from.table);
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(table.quotedName());
        List<String> args = new ArrayList<>();
        for (int i = 0; i < conditions.length; i++) {
            sql.append(i == 0 ? " WHERE " : " AND ").append(conditions[i].sql());
            conditions[i].appendArgs(args);
        }
        sql.append(" LIMIT 1");
        try (Cursor c = FlowManager.getWritableDatabaseForTable(from.table).rawQuery(sql.toString(), args.toArray(new String[0]))) {
            return c.moveToFirst() ? table.read(from.table, c) : null;
        }
    }
}
