/*
 * Keeps download tasks and records of which real file name each stored file stands for, in a
 * SQLite database reached through one SQLiteOpenHelper that the instance owns. Tasks are keyed by
 * task id and user id, and name records by task id and storage name. Each write replaces any row
 * with the same key, so adding and updating a task are the same call. Every method takes the
 * instance's lock (queryTasks does so inside its callable), so reads and writes from different
 * threads run one at a time.
 */
package cn.telvobex.feep.media.attachments.repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.feep.media.attachments.bean.AttachmentControlGroup;
import cn.telvobex.feep.media.attachments.bean.TaskInfo;

import rx.Observable;

/**
 * The downloads kept on the device (unfinished ones, so they can resume) and which real file name
 * each stored file stands for, in the local database.
 */
public class DownloadRepository {

    private static final String TASKS = "download_task";
    private static final String GROUPS = "attachment_control_group";

    private final SQLiteOpenHelper helper;

    public DownloadRepository(Context context) {
        // Opening is lazy: the database file is created, and onCreate runs, on the first
        // getReadableDatabase or getWritableDatabase call. The application context keeps the
        // helper from holding on to the context passed in.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "feep_download.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // The composite primary key lets one task id exist once per user, and it is the
                // key that CONFLICT_REPLACE matches on.
                db.execSQL("CREATE TABLE " + TASKS + " (task_id TEXT, user_id TEXT, file_name TEXT, url TEXT,"
                        + " file_path TEXT, download_size INTEGER, file_size INTEGER, PRIMARY KEY (task_id, user_id))");
                db.execSQL("CREATE TABLE " + GROUPS + " (task_id TEXT, storage_name TEXT, real_name TEXT,"
                        + " PRIMARY KEY (task_id, storage_name))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Maps every TaskInfo field to its column, and task(Cursor) reads the same names back, so the
     * two must change together.
     */
    private static ContentValues values(TaskInfo task) {
        ContentValues values = new ContentValues();
        values.put("task_id", task.taskID);
        values.put("user_id", task.userID);
        values.put("file_name", task.fileName);
        values.put("url", task.url);
        values.put("file_path", task.filePath);
        values.put("download_size", task.downloadSize);
        values.put("file_size", task.fileSize);
        return values;
    }

    private static TaskInfo task(Cursor c) {
        TaskInfo task = new TaskInfo();
        task.taskID = c.getString(c.getColumnIndexOrThrow("task_id"));
        task.userID = c.getString(c.getColumnIndexOrThrow("user_id"));
        task.fileName = c.getString(c.getColumnIndexOrThrow("file_name"));
        task.url = c.getString(c.getColumnIndexOrThrow("url"));
        task.filePath = c.getString(c.getColumnIndexOrThrow("file_path"));
        task.downloadSize = c.getLong(c.getColumnIndexOrThrow("download_size"));
        task.fileSize = c.getLong(c.getColumnIndexOrThrow("file_size"));
        return task;
    }

    /** The stored row's id. */
    public synchronized Long addTask(TaskInfo task) {
        // CONFLICT_REPLACE deletes any row with the same (task_id, user_id) and inserts this one,
        // so saving progress twice leaves one row. The returned id is -1 if the insert fails.
        return helper.getWritableDatabase().insertWithOnConflict(TASKS, null, values(task), SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void updateTask(TaskInfo task) {
        // This is the same upsert as addTask, so updating a task that was never added creates it.
        addTask(task);
    }

    /** The number of records removed. */
    public synchronized int removeTask(TaskInfo task) {
        // Matches on both ids and returns 0 when no row has them.
        return helper.getWritableDatabase().delete(TASKS, "task_id = ? AND user_id = ?", new String[]{task.taskID, String.valueOf(task.userID)});
    }

    public synchronized TaskInfo queryTask(String userId, String taskId) {
        // The primary key allows at most one match, and the method returns null when there is
        // none. try-with-resources closes the cursor on either return.
        try (Cursor c = helper.getReadableDatabase().query(TASKS, null, "task_id = ? AND user_id = ?",
                new String[]{String.valueOf(taskId), String.valueOf(userId)}, null, null, null)) {
            return c.moveToFirst() ? task(c) : null;
        }
    }

    public Observable<List<TaskInfo>> queryTasks(String userId) {
        // fromCallable defers the query until subscription and runs it on whichever scheduler the
        // subscriber picks. synchronized (this) takes the same lock as the synchronized methods,
        // so the read cannot interleave with a write. No rows give an empty list.
        return Observable.fromCallable(() -> {
            List<TaskInfo> tasks = new ArrayList<>();
            synchronized (this) {
                try (Cursor c = helper.getReadableDatabase().query(TASKS, null, "user_id = ?",
                        new String[]{String.valueOf(userId)}, null, null, null)) {
                    while (c.moveToNext()) tasks.add(task(c));
                }
            }
            return tasks;
        });
    }

    public synchronized AttachmentControlGroup queryControlGroup(String taskId, String storageName) {
        // String.valueOf turns a null argument into the text "null" rather than binding NULL. The
        // primary key allows at most one row.
        try (Cursor c = helper.getReadableDatabase().query(GROUPS, null, "task_id = ? AND storage_name = ?",
                new String[]{String.valueOf(taskId), String.valueOf(storageName)}, null, null, null)) {
            if (!c.moveToFirst()) return null;
            AttachmentControlGroup group = new AttachmentControlGroup();
            group.taskId = c.getString(c.getColumnIndexOrThrow("task_id"));
            group.storageName = c.getString(c.getColumnIndexOrThrow("storage_name"));
            group.realName = c.getString(c.getColumnIndexOrThrow("real_name"));
            return group;
        }
    }

    public synchronized void addControlGroup(AttachmentControlGroup group) {
        ContentValues values = new ContentValues();
        values.put("task_id", group.taskId);
        values.put("storage_name", group.storageName);
        values.put("real_name", group.realName);
        // Replaces any mapping with the same (task_id, storage_name).
        helper.getWritableDatabase().insertWithOnConflict(GROUPS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void deleteControlGroup(String taskId, String storageName) {
        // Removes nothing when no row matches.
        helper.getWritableDatabase().delete(GROUPS, "task_id = ? AND storage_name = ?", new String[]{String.valueOf(taskId), String.valueOf(storageName)});
    }
}
