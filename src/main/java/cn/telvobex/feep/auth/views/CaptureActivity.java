package cn.telvobex.feep.auth.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.zxing.decoding.CaptureActivityHandler;
import com.zxing.view.ViewfinderView;

import cn.telvobex.feep.core.base.component.BaseActivity;

/**
 * The QR code scanner. Its camera is a device that can't run here: the code decoded by the capture
 * handler (the stand-in in stubs/zxing-capture) reaches {@link #handleDecode}, which hands its text back to the caller as the "result"
 * extra. Scanner screens extend it with their own preview.
 */
public class CaptureActivity extends BaseActivity {

    private CaptureActivityHandler handler;

    /** The scanner scans through the capture handler while it shows (screens extending it run their own). */
    @Override
    protected void onResume() {
        super.onResume();
        if (getClass() == CaptureActivity.class && handler == null) handler = new CaptureActivityHandler(this, null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
    }

    /** Returns the decoded text to the screen that started the scan. */
    public void handleDecode(Result result) {
        Intent data = new Intent();
        data.putExtra("result", result.getText());
        setResult(RESULT_OK, data);
        finish();
    }

    /** The handler that decodes the scanned frames. */
    public Handler getHandler() {
        return handler;
    }

    /** Redraws the viewfinder frame; nothing to draw without a preview. */
    public void drawViewfinder() {
    }

    /** The frame drawn over the preview; scanner screens with a preview return theirs. */
    public ViewfinderView getViewfinderView() {
        return null;
    }

    /** Reads a QR or bar code from a picture file; null when the file holds none. */
    public Result decodeImage(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) return null;
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (NotFoundException e) {
            return null;
        }
    }
}
