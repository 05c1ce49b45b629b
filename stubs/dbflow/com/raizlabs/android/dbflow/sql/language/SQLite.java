// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves.
// Entry to queries: SQLite.select().from(Model.class).where(...).querySingle().
package com.raizlabs.android.dbflow.sql.language;

public final class SQLite {

    private SQLite() {
    }

    public static Select select() {
        return new Select();
    }
}
