// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves.
// A column of a model's table, as the generated *_Table classes list them.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> {

    private final String columnName;

    /** table is the model class; the stand-in needs only the column name. */
    public Property(Class<?> table, String columnName) {
        this.columnName = columnName;
    }

    public Operator<T> eq(T value) {
        return Operator.op(columnName, "=", value);
    }
}
