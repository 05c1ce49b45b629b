// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves.
// One condition of a WHERE clause: its SQL with ? placeholders and the values for them.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public interface SQLOperator {

    String sql();

    void appendArgs(List<String> args);
}
