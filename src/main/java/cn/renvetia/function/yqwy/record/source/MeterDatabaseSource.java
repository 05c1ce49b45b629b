/*
 * Opens the meter database read-write on construction and answers each data-source call with a
 * direct query on that one connection. Rows become MainForm, Meter or RoomPath objects by
 * reflection: each instance String field takes the column of the same name. Meter writes go the
 * other way, field by field. The connection stays open for the object's life and is closed only by
 * closeDb; no call may follow closeDb. A form's meter counts are derived from METERTASK and
 * stored, so they are current only after updateFormMeterFinishAmount runs again.
 */
package cn.renvetia.function.yqwy.record.source;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.core.CoreZygote;
import cn.renvetia.function.yqwy.record.module.MainForm;
import cn.renvetia.function.yqwy.record.module.Meter;
import cn.renvetia.function.yqwy.record.module.MeterTaskInfoResponse;
import cn.renvetia.function.yqwy.record.module.RoomPath;
import cn.renvetia.function.yqwy.record.module.Screenkey;

/**
 * The meter database downloaded from the server, {@code <database path>/meter.db}. Its tables:
 * TASK_MAIN (the forms: one column per MainForm field, and editState), METERTASK (the meters: one
 * column per Meter field, and formId, loucengId, roomId) and ROOMPATH (oId, pId, name: park,
 * buildings, floors and rooms, each under its pId).
 */
public class MeterDatabaseSource implements IMeterDataSource {

    public static final String DB_NAME = "meter.db";
    private static final String FORMS = "TASK_MAIN";
    private static final String METERS = "METERTASK";
    private static final String PLACES = "ROOMPATH";

    private final SQLiteDatabase db;

    public MeterDatabaseSource() {
        // The file must already exist: OPEN_READWRITE without the create flag makes openDatabase
        // throw when it is missing.
        File file = new File(CoreZygote.getPathServices().getDatabasePath(), DB_NAME);
        db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    public void closeDb() {
        db.close();
    }

    @Override
    public int deleteForm(String formId) {
        // Meters are deleted first so none are left under a removed form. The result counts only
        // TASK_MAIN rows, so 0 means no form had that id even if meters were removed.
        db.delete(METERS, "formId = ?", new String[]{formId});
        return db.delete(FORMS, "id = ?", new String[]{formId});
    }

    @Override
    public List<MainForm> obtainAllForm() {
        return read(MainForm.class, db.query(FORMS, null, null, null, null, null, null));
    }

    @Override
    public List<RoomPath> obtainAllLC(String ldId) {
        // Floors and rooms use the same pId lookup, and the level of the tree comes only from
        // which parent id is passed.
        return places("pId = ?", ldId);
    }

    @Override
    public List<RoomPath> obtainAllRoom(String lcId) {
        return places("pId = ?", lcId);
    }

    @Override
    public List<Meter> obtainMeterByScreen(String state, String formId, Screenkey screenkey, boolean checked) {
        // A null FINISH counts as "0": with state "0" such a meter is returned, with state "1" it
        // is not.
        StringBuilder where = new StringBuilder("formId = ? AND IFNULL(FINISH, '0') = ?");
        List<String> args = new ArrayList<>();
        args.add(formId);
        args.add(state);
        // A filter is added only when its id is non-empty, and its value is appended right after
        // its placeholder, so args stay in step with the text. For example, floor "F2" and room ""
        // give the args formId, state, F2.
        if (screenkey != null && !TextUtils.isEmpty(screenkey.getLoucengId())) {
            where.append(" AND loucengId = ?");
            args.add(screenkey.getLoucengId());
        }
        if (screenkey != null && !TextUtils.isEmpty(screenkey.getRoomId())) {
            where.append(" AND roomId = ?");
            args.add(screenkey.getRoomId());
        }
        // Keeps meters with a non-empty readT or readJT; a null value and an empty string are
        // treated alike.
        if (checked) {
            where.append(" AND (IFNULL(readT, '') <> '' OR IFNULL(readJT, '') <> '')");
        }
        return read(Meter.class, db.query(METERS, null, where.toString(), args.toArray(new String[0]), null, null, null));
    }

    @Override
    public boolean insertMeterIntoDb(Meter meter) {
        ContentValues values = new ContentValues();
        // Every String field is written, nulls included, so a field not set on the meter clears
        // its column.
        for (Field field : fields(Meter.class)) {
            try {
                values.put(field.getName(), (String) field.get(meter));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        // Matches on meterNo alone. The result is true when at least one row changed, and every
        // row with that meterNo is overwritten.
        return db.update(METERS, values, "meterNo = ?", new String[]{meter.getMeterNo()}) > 0;
    }

    @Override
    public void updateFormIntoDb(MainForm mainForm, String editState) {
        ContentValues values = new ContentValues();
        // Only editState is written; the other form columns are left as they are.
        values.put("editState", editState);
        db.update(FORMS, values, "id = ?", new String[]{mainForm.getId()});
    }

    @Override
    public void updateFormRecheck(List<MeterTaskInfoResponse.ListBean> listBeanList) {
        // Runs one update per bean; an id with no form row changes nothing and is not reported.
        for (MeterTaskInfoResponse.ListBean bean : listBeanList) {
            ContentValues values = new ContentValues();
            values.put("recheck", bean.getRecheck());
            db.update(FORMS, values, "id = ?", new String[]{bean.getId()});
        }
    }

    @Override
    public void updateFormMeterFinishAmount(MainForm mainForm) {
        String[] id = {mainForm.getId()};
        // Both counts come from METERTASK. For example, 10 meters of which 7 have FINISH '1' give
        // total 10, finished 7 and unfinished 3; a null FINISH counts as unfinished here.
        long total = count("formId = ?", id);
        long finished = count("formId = ? AND FINISH = '1'", id);
        ContentValues values = new ContentValues();
        // Counts are stored as text, matching the String fields they are read back into.
        values.put("meterTotalCount", String.valueOf(total));
        values.put("meterFinishCount", String.valueOf(finished));
        values.put("meterUnFinishCount", String.valueOf(total - finished));
        db.update(FORMS, values, "id = ?", id);
    }

    @Override
    public RoomPath getParkInfor(String parkId) {
        // Looks up the place by its own oId and returns the first match, or null when there is
        // none.
        List<RoomPath> found = places("oId = ?", parkId);
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public RoomPath getLdInfor(String ldId) {
        // The same lookup as getParkInfor; the kind of place found is not checked.
        List<RoomPath> found = places("oId = ?", ldId);
        return found.isEmpty() ? null : found.get(0);
    }

    private List<RoomPath> places(String where, String id) {
        // A null id is bound as an empty string, because query bind arguments may not be null.
        return read(RoomPath.class, db.query(PLACES, null, where, new String[]{id == null ? "" : id}, null, null, null));
    }

    private long count(String where, String[] args) {
        // The where text is joined into the SQL directly; here it is always one of the fixed
        // clauses above, with the values passed in args. The try-with-resources closes the cursor.
        try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM " + METERS + " WHERE " + where, args)) {
            // COUNT(*) yields one row; the 0 branch covers a cursor with none.
            return c.moveToFirst() ? c.getLong(0) : 0;
        }
    }

    /** Each row as an object whose fields take the columns of the same name. */
    private static <T> List<T> read(Class<T> type, Cursor cursor) {
        List<T> list = new ArrayList<>();
        try {
            // The field list is built once per call, not once per row.
            List<Field> fields = fields(type);
            while (cursor.moveToNext()) {
                // Each type needs a public no-arg constructor, or the read ends in
                // IllegalStateException.
                T item = type.getDeclaredConstructor().newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndex(field.getName());
                    // Columns with no matching field, and fields with no column, are skipped;
                    // every value is taken as a string whatever the column type.
                    if (column >= 0) field.set(item, cursor.getString(column));
                }
                list.add(item);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            // The cursor is closed here even when reflection fails, so callers must not close it.
            cursor.close();
        }
        return list;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> list = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            // Only instance String fields are mapped; an int field, for example, is never read
            // from or written to the database.
            if (Modifier.isStatic(field.getModifiers()) || field.getType() != String.class) continue;
            field.setAccessible(true);
            list.add(field);
        }
        return list;
    }
}
