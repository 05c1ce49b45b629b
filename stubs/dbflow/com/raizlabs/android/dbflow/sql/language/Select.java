// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves.
// SELECT * ...
package com.raizlabs.android.dbflow.sql.language;

public class Select {

    public <T> From<T> from(Class<T> table) {
        return new From<>(table);
    }
}
