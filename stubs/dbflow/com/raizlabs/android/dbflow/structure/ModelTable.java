// Stand-in for DBFlow (com.raizlabs.android.dbflow), which no registry here serves.
// How a model class maps to its table: table name = class name (or @Table(name)), one column per
// non-static field (String, numbers, booleans as 0/1), the @PrimaryKey fields as the key (the
// first field when none is marked). Reads and writes fields by reflection. (DBFlow generates
// this code; the stand-in works it out at run time.)
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ModelTable {

    private static final Map<Class<?>, ModelTable> TABLES = new HashMap<>();

    public final String name;
    final List<Field> fields = new ArrayList<>();
    final List<Field> keys = new ArrayList<>();

    private ModelTable(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        name = table != null && !table.name().isEmpty() ? table.name() : type.getSimpleName();
        for (Class<?> c = type; c != null && c != BaseModel.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                // Fields of other types, such as Date, are silently skipped in this stub and get
                // no column; DBFlow instead stores such fields through its type converters.
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                fields.add(f);
                if (f.isAnnotationPresent(PrimaryKey.class)) keys.add(f);
            }
        }
        if (keys.isEmpty() && !fields.isEmpty()) keys.add(fields.get(0));
    }

    public static synchronized ModelTable of(Class<?> type) {
        ModelTable t = TABLES.get(type);
        if (t == null) {
            t = new ModelTable(type);
            TABLES.put(type, t);
        }
        return t;
    }

    private static String column(Field f) {
        Column c = f.getAnnotation(Column.class);
        return c != null && !c.name().isEmpty() ? c.name() : f.getName();
    }

    private static String quote(String identifier) {
        return "\"" + identifier + "\"";
    }

    private static String sqlType(Class<?> t) {
        if (t == String.class) return "TEXT";
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class) return "INTEGER";
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) return "REAL";
        return null;
    }

    public String quotedName() {
        return quote(name);
    }

    boolean isAutoIncrement(Field f) {
        PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
        return pk != null && pk.autoincrement();
    }

    public String createSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quotedName()).append(" (");
        boolean autoKey = keys.size() == 1 && isAutoIncrement(keys.get(0));
        for (int i = 0; i < fields.size(); i++) {
            Field f = fields.get(i);
            if (i > 0) sql.append(", ");
            sql.append(quote(column(f))).append(' ').append(sqlType(f.getType()));
            if (autoKey && f == keys.get(0)) sql.append(" PRIMARY KEY AUTOINCREMENT");
        }
        if (!autoKey && !keys.isEmpty()) {
            sql.append(", PRIMARY KEY(");
            for (int i = 0; i < keys.size(); i++) sql.append(i > 0 ? ", " : "").append(quote(column(keys.get(i))));
            sql.append(')');
        }
        return sql.append(')').toString();
    }

    ContentValues values(Object model, boolean skipAutoKey) {
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields) {
                Object v = f.get(model);
                if (skipAutoKey && isAutoIncrement(f) && v != null && ((Number) v).longValue() == 0) continue;
                String col = column(f);
                if (v == null) values.putNull(col);
                else if (v instanceof Boolean) values.put(col, (Boolean) v ? 1 : 0);
                else if (v instanceof String) values.put(col, (String) v);
                else if (v instanceof Double || v instanceof Float) values.put(col, ((Number) v).doubleValue());
                else values.put(col, ((Number) v).longValue());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    String keyClause() {
        StringBuilder where = new StringBuilder();
        for (int i = 0; i < keys.size(); i++) where.append(i > 0 ? " AND " : "").append(quote(column(keys.get(i)))).append("=?");
        return where.toString();
    }

    String[] keyArgs(Object model) {
        String[] args = new String[keys.size()];
        try {
            for (int i = 0; i < keys.size(); i++) {
                Object v = keys.get(i).get(model);
                args[i] = v instanceof Boolean ? ((Boolean) v ? "1" : "0") : String.valueOf(v);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return args;
    }

    /** A new model filled from the cursor's current row. */
    public <T> T read(Class<T> type, Cursor cursor) {
        try {
            java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (Field f : fields) {
                int i = cursor.getColumnIndex(column(f));
                if (i < 0 || cursor.isNull(i)) continue;
                Class<?> t = f.getType();
                if (t == String.class) f.set(model, cursor.getString(i));
                else if (t == int.class || t == Integer.class) f.set(model, cursor.getInt(i));
                else if (t == long.class || t == Long.class) f.set(model, cursor.getLong(i));
                else if (t == short.class || t == Short.class) f.set(model, cursor.getShort(i));
                else if (t == boolean.class || t == Boolean.class) f.set(model, cursor.getInt(i) != 0);
                else if (t == float.class || t == Float.class) f.set(model, cursor.getFloat(i));
                else f.set(model, cursor.getDouble(i));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
