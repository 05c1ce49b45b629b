package cn.telvobex.feep.core.common;

import android.util.SparseArray;

/**
 * Hands data between screens that is too large or not suitable for an Intent: one screen keeps
 * it under a key, the next one reads it, and it is removed when no longer needed.
 */
public final class DataKeeper {

    private static final DataKeeper INSTANCE = new DataKeeper();
    private final SparseArray<Object> data = new SparseArray<>();

    private DataKeeper() {
    }

    public static DataKeeper getInstance() {
        return INSTANCE;
    }

    public synchronized void keepDatas(int key, Object value) {
        data.put(key, value);
    }

    /** The data kept under the key, or null. */
    public synchronized Object getKeepDatas(int key) {
        return data.get(key);
    }

    public synchronized void removeKeepData(int key) {
        data.remove(key);
    }
}
