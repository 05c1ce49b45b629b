package cn.telvobex.feep.auth.views;

import android.content.Intent;
import android.os.Handler;

import com.google.zxing.Result;

import cn.telvobex.feep.core.base.component.BaseActivity;

/**
 * The QR code scanner. Its camera is a device that can't run here: the code decoded by the capture
 * handler reaches {@link #handleDecode}, which hands its text back to the caller as the "result"
 * extra. Scanner screens extend it with their own preview.
 */
public class CaptureActivity extends BaseActivity {

    /** Returns the decoded text to the screen that started the scan. */
    public void handleDecode(Result result) {
        Intent data = new Intent();
        data.putExtra("result", result.getText());
        setResult(RESULT_OK, data);
        finish();
    }

    /** The handler that decodes preview frames; none without a camera. */
    public Handler getHandler() {
        return null;
    }

    /** Redraws the viewfinder frame; nothing to draw without a preview. */
    public void drawViewfinder() {
    }
}
