// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves.
// A comparison of a column with a value, e.g. "convId"=? with the value as its parameter.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

public class Operator<T> implements SQLOperator {

    private final String column;
    private final String operation;
    private final T value;

    private Operator(String column, String operation, T value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    public static <T> Operator<T> op(String column, String operation, T value) {
        return new Operator<>(column, operation, value);
    }

    @Override
    public String sql() {
        return value == null ? "\"" + column + "\" IS NULL" : "\"" + column + "\"" + operation + "?";
    }

    @Override
    public void appendArgs(List<String> args) {
        if (value == null) return;
        args.add(value instanceof Boolean ? ((Boolean) value ? "1" : "0") : String.valueOf(value));
    }
}
