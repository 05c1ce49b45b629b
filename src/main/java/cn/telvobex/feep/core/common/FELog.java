/*
 * Thin static wrapper over android.util.Log at info, debug and error levels; the one-argument
 * forms use the tag "FEEP". String.valueOf turns a null message into the text "null" before it
 * reaches Log.
 */
package cn.telvobex.feep.core.common;

import android.util.Log;

/** The app's log, under the tag "FEEP" unless a tag is given. */
public final class FELog {

    private static final String TAG = "FEEP";

    private FELog() {
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void i(String tag, Object message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void d(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
