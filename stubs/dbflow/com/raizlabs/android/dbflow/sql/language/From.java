// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves.
// ... FROM the model's table.
package com.raizlabs.android.dbflow.sql.language;

public class From<T> {

    final Class<T> table;

    From(Class<T> table) {
        this.table = table;
    }

    public Where<T> where(SQLOperator... conditions) {
        return new Where<>(this, conditions);
    }
}
