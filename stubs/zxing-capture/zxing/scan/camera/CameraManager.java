// Stand-in for the copies of the ZXing Android camera manager (zxing.scan.camera) that the
// project carries; no camera is driven here. It keeps whether the capture screen has "opened"
// the camera on its preview surface; the scanned text comes from the capture handler.
package zxing.scan.camera;

import android.content.Context;
import android.view.SurfaceHolder;

import java.io.IOException;

public final class CameraManager {

    private static CameraManager instance;
    private SurfaceHolder preview;

    private CameraManager() {
    }

    public static void init(Context context) {
        if (instance == null) instance = new CameraManager();
    }

    public static CameraManager get() {
        return instance;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (holder == null) throw new IOException("no preview surface");
        preview = holder;
    }

    public void closeDriver() {
        preview = null;
    }
}
