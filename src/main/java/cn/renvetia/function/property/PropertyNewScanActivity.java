/*
 * Runs a QR-code scan screen built on CaptureActivity. It shows the camera preview in a
 * SurfaceView with an animated scan line. The camera opens only once the activity is resumed and
 * the preview surface exists, and onPause releases the decode handler, the beeper and the camera.
 * hasSurface links the two paths: onResume opens the camera at once when the surface already
 * exists, and otherwise registers a callback so surfaceCreated opens it. A manual-input button
 * routes to "/property/hand/activity", the route PropertyHandActivity declares.
 */
package cn.renvetia.function.property;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.telvobex.feep.auth.views.CaptureActivity;
import cn.squirtlez.frouter.FRouter;

import com.example.feep_plugin.R;
import com.zxing.decoding.CaptureActivityHandler;

import qrcode.scan.camera.CameraManager;
import qrcode.scan.decoding.BeepManager;
import qrcode.scan.decoding.InactivityTimer;

import java.io.IOException;
import java.lang.reflect.Field;

public class PropertyNewScanActivity extends CaptureActivity implements SurfaceHolder.Callback {
    /**
     * Fetched again on each onResume after CameraManager.init.
     */
    private CameraManager cameraManager;
    /**
     * Created in initCamera and quit and cleared in onPause; getHandler hands it out and returns
     * null while paused.
     */
    private CaptureActivityHandler handler;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;

    private SurfaceView previewView = null;
    private RelativeLayout captureContainer;
    private RelativeLayout cropView;
    private ImageView scanLine;
    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether onResume can open the
     * camera directly.
     */
    private boolean hasSurface = false;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        //设置保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.yq_property_new_scan_activity);

        previewView = (SurfaceView) findViewById(R.id.capture_preview);
        captureContainer = (RelativeLayout) findViewById(R.id.capture_container);
        cropView = (RelativeLayout) findViewById(R.id.capture_crop_view);
        scanLine = (ImageView) findViewById(R.id.capture_scan_line);

        findViewById(R.id.back_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        // Moves the scan line from the top to 0.9 of the parent's height, with no horizontal
        // movement.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(4500);
        // A repeat count of -1 repeats forever, and RESTART jumps the line back to the top for
        // each 4.5-second sweep.
        animation.setRepeatCount(-1);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);

    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        // The decode handler is stopped before the camera closes, so no decoding is left running
        // against a closed camera.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeCamera();
        // Without a surface the callback is removed, because onResume adds it again; this keeps it
        // from being registered twice.
        if (!hasSurface) {
            SurfaceHolder surfaceHolder = previewView.getHolder();
            surfaceHolder.removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        CameraManager.init(getApplication());
        cameraManager = CameraManager.get();
        // Cleared so initCamera builds a new handler for the reopened camera.
        handler = null;

        if (hasSurface) {
            SurfaceHolder surfaceHolder = previewView.getHolder();
            // The surface survived the pause, so surfaceCreated will not fire again and the camera
            // must be opened here.
            initCamera(surfaceHolder);
        } else {
            SurfaceHolder surfaceHolder = previewView.getHolder();
            surfaceHolder.addCallback(this);
        }

        inactivityTimer.onResume();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // The check runs before the try, so a null holder throws to the caller instead of showing
        // the error dialog.
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        try {
            cameraManager.openCamera(surfaceHolder);
            initCropRect();
            // The decode handler hands a read code to handleDecode, which returns it as "result".
            if (handler == null) handler = new CaptureActivityHandler(this, null, null);
        } catch (IOException ioe) {
            // Both I/O and unexpected runtime failures lead to the same dialog, which ends the
            // activity.
            Log.w(TAG, ioe);
            showCameraError();
        } catch (RuntimeException e) {
            Log.w(TAG, "Unexpected error initializing camera", e);
            showCameraError();
        }
    }

    private static final String TAG = PropertyNewScanActivity.class.getSimpleName();

    /**
     * Size changes are ignored; the camera and crop rectangle are set up only when the surface is
     * created.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // A null holder is only logged; the initCamera call below then throws
        // IllegalStateException.
        if (holder == null) {
            Log.e(TAG, "*** WARNING *** surfaceCreated() gave us a null surface!");
        }
        // The guard opens the camera only once per surface lifetime.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so the next onResume waits for surfaceCreated instead of opening the camera on a
        // dead surface.
        hasSurface = false;
    }

    /**
     * 显示相机错误
     */
    private void showCameraError() {
        // Both OK and cancelling the dialog finish the activity, so the screen never stays open
        // without a camera.
        AlertDialog.Builder builder = new AlertDialog.Builder(PropertyNewScanActivity.this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("Camera error");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * Looks up the platform's internal status_bar_height dimension by reflection and converts it
     * to pixels; any failure returns 0, which leaves the crop top uncorrected.
     */
    private int getStatusBarHeight() {
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    // maps the crop view's position inside the container onto camera screen coordinates
    private void initCropRect() {
        int screenHeight = cameraManager.getScreenSize().y;
        int screenWidth = cameraManager.getScreenSize().x;
        int[] locations = new int[2];
        cropView.getLocationInWindow(locations);
        int left = locations[0];
        // The status bar height is subtracted so that top is measured from below the status bar.
        int top = locations[1] - getStatusBarHeight();
        int cropWidth = cropView.getWidth();
        int cropHeight = cropView.getHeight();

        int containerWidth = captureContainer.getWidth();
        int containerHeight = captureContainer.getHeight();
        // Screen height is scaled against container width, and screen width against container
        // height. For example, left 60, screen height 1920 and container width 1080 give 60 * 1920
        // / 1080 = 106 after integer division. Multiplying before dividing keeps precision, and
        // the container must already be laid out with a non-zero size.
        int x = left * screenHeight / containerWidth;
        int y = top * screenWidth / containerHeight;

        int width = cropWidth * screenHeight / containerWidth;
        int height = cropHeight * screenWidth / containerHeight;

        Rect mRect = new Rect(x, y, width + x, height + y);
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    public void goHandInput(View view) {
// FRouter resolves the route string to the activity class registered under it, which here is
// PropertyHandActivity.
startActivity(new Intent(PropertyNewScanActivity.this, FRouter.getRouteClasss( "/property/hand/activity")));
    }
}
