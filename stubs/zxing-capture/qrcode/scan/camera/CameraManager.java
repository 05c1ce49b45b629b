// Stand-in for the copies of the ZXing Android camera manager (qrcode.scan.camera) that the
// project carries; no camera is driven here. It keeps whether the camera is "open" on a preview
// surface and reports the screen size that crop rectangles are computed against.
package qrcode.scan.camera;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {

    private static CameraManager instance;
    private final Context context;
    private SurfaceHolder preview;

    private CameraManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        if (instance == null) instance = new CameraManager(context);
    }

    public static CameraManager get() {
        return instance;
    }

    public void openCamera(SurfaceHolder holder) throws IOException {
        if (holder == null) throw new IOException("no preview surface");
        preview = holder;
    }

    public void closeCamera() {
        preview = null;
    }

    public Point getScreenSize() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
