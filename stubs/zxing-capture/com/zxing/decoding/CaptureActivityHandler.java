// Stand-in for the copies of the ZXing Android capture screen (com.zxing.*) that the project
// carries and no registry serves; there is no camera here. The "scan" reads the text given to
// the capture screen: its Intent extra "scan_text", else the setting "scan_stand_in"/"text".
// When there is one, it is handed to the activity's handleDecode(Result) as a QR code, as the
// real handler does after decoding a camera frame.
package com.zxing.decoding;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.lang.reflect.Method;
import java.util.Vector;

public final class CaptureActivityHandler extends Handler {

    public static final String EXTRA_SCAN_TEXT = "scan_text";

    private final Activity activity;
    private boolean running = true;

    public CaptureActivityHandler(Activity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        this.activity = activity;
        post(this::scan);
    }

    private void scan() {
        if (!running) return;
        String text = activity.getIntent().getStringExtra(EXTRA_SCAN_TEXT);
        if (TextUtils.isEmpty(text)) {
            text = activity.getSharedPreferences("scan_stand_in", Context.MODE_PRIVATE).getString("text", null);
        }
        if (TextUtils.isEmpty(text)) return;
        Result result = new Result(text, null, null, BarcodeFormat.QR_CODE);
        try {
            Method handleDecode = activity.getClass().getMethod("handleDecode", Result.class);
            handleDecode.invoke(activity, result);
        } catch (ReflectiveOperationException e) {
            Log.w("CaptureActivityHandler", "activity has no handleDecode(Result)", e);
        }
    }

    public void quitSynchronously() {
        quit();
    }

    public void quit() {
        running = false;
        removeCallbacksAndMessages(null);
    }
}
