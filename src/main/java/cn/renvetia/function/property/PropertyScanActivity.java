/*
 * Shows a live camera scan screen and returns the decoded text to the caller as a "result" extra
 * with RESULT_OK. Whether the camera is opened from onResume or from surfaceCreated depends on the
 * shared hasSurface flag. Once the camera driver is open, a CaptureActivityHandler is created, and
 * it reports decodes back through handleDecode. onPause stops that handler and closes the camera,
 * so the next resume rebuilds both. The toolbar's right text offers a second path: it picks a
 * gallery image under request 564, decodes it off the main thread and replies in the same way
 * through handleScanResult.
 */
package cn.renvetia.function.property;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import cn.squirtlez.frouter.annotations.Route;
import cn.telvobex.feep.auth.views.CaptureActivity;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.dialog.alert.DialogBuilder;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEStatusBar;
import cn.telvobex.feep.media.images.ImageSelectionActivity;

import com.example.feep_plugin.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.zxing.decoding.CaptureActivityHandler;
import com.zxing.decoding.InactivityTimer;
import com.zxing.view.ViewfinderView;

import zxing.scan.camera.CameraManager;

import java.io.IOException;
import java.util.Vector;

/**
 * RecordOnlineActivity resolves this route through FRouter and starts it for result under request
 * code 1001.
 */
@Route("/capture/activity")
public class PropertyScanActivity extends CaptureActivity implements SurfaceHolder.Callback {

    /**
     * Created only after the camera driver opens and set back to null in onPause. getHandler can
     * therefore return null before the first open or after a failed one.
     */
    private CaptureActivityHandler handler;

    private ViewfinderView viewfinderView;

    /**
     * Set true in surfaceCreated and false in surfaceDestroyed. onResume reads it to decide
     * whether it can open the camera now or must wait for the callback.
     */
    private boolean hasSurface;

    /**
     * Both this field and characterSet are only ever assigned null, so every
     * CaptureActivityHandler is built with null for them.
     */
    private Vector<BarcodeFormat> decodeFormats;

    private String characterSet;

    /**
     * Created here, poked on each decode in handleDecode and shut down in onDestroy.
     */
    private InactivityTimer inactivityTimer;

    private FEToolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);

        FEStatusBar.setupStatusBar(getWindow(), Color.parseColor("#484848"));

        // CameraManager.get() is used in initCamera and onPause, so it has to be initialised here
        // first.
        CameraManager.init(this);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);

        toolbar = (FEToolbar) findViewById(R.id.toolBar);
        initToolbar();
        
        // Starting false makes the first onResume register the surface callback instead of opening
        // the camera on a surface that does not exist yet.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            // Push-buffer surface type, required for camera preview on older Android versions and
            // ignored on newer ones.
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        // These resets run after initCamera may already have built the handler. Both values are
        // null either way.
        decodeFormats = null;
        characterSet = null;

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The decode loop is stopped before the camera is closed. Nulling the handler lets the
        // next initCamera build a fresh one.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // finish() is called without setResult, so the caller receives RESULT_CANCELED. The key
        // event still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against a second surfaceCreated opening the camera and creating a handler again.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so that the next onResume registers the callback again and waits for a new
        // surface.
        hasSurface = false;

    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();

    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    @Override
    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    @Override
    public void handleDecode(Result obj) {
        inactivityTimer.onActivity();
        String result = obj.getText();

        // Empty decoded text shows the failure dialog and sets no result. The finish below runs in
        // both branches.
        if ("".equals(result)) {
            final DialogBuilder builder = new DialogBuilder(this);
            builder.setTitle("温馨提示");
            builder.setMessage(getResources().getString(R.string.lbl_text_scan_failed));
            builder.build().show();
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // RecordOnlineActivity.onActivityResult reads this "result" key as the meter box id.
            bundle.putString("result", result);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
        }
        PropertyScanActivity.this.finish();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // If opening fails with an IOException or RuntimeException, the method returns before
            // any handler exists, so no decoding starts and nothing is shown to the user.
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            return;
        } catch (RuntimeException e) {
            return;
        }
        // An existing handler is kept, so a second call after a successful open does not start a
        // second decode loop.
        if (handler == null) {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void initToolbar() {
        // A fully transparent background, so the camera preview shows through the toolbar.
        toolbar.setBackgroundColor(Color.parseColor("#00000000"));
        toolbar.setTitle(getResources().getString(R.string.zxing_title_text));

        toolbar.setRightText(getResources().getString(R.string.zxing_right_select));
        toolbar.setLineVisibility(View.GONE);
        toolbar.showNavigationIcon();
        toolbar.setTitleTextColor(getResources().getColor(R.color.all_background_color));
        toolbar.setRightTextColor(getResources().getColor(R.color.line_defult_color));
        // The right text opens the image picker, and the navigation icon finishes the screen with
        // no result.
        toolbar.setRightTextClickListener((view) -> pickImage(view));
        toolbar.setNavigationOnClickListener((view) -> onBackClicked(view));
    }

    private void pickImage(View v) {
        Intent intent = new Intent(this, ImageSelectionActivity.class);
        // Requests a single image and passes the app's image cache path as the path to exclude.
        intent.putExtra("extra_single_choice", true);
        intent.putExtra("extra_except_path", new String[]{CoreZygote.getPathServices().getImageCachePath()});
        // 564 is the request code that onActivityResult matches to accept the picked image.
        startActivityForResult(intent, 564);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Only a non-null Intent with a non-empty "SelectionData"
        // path leads to decoding.
        if(requestCode == 564 && data != null) {
            String selectedImage = data.getStringExtra("SelectionData");
            if(!TextUtils.isEmpty(selectedImage)) {
                // The path is decoded on the IO scheduler, and the Result is delivered on the main
                // thread, where handleScanResult may show a dialog or call finish.
                rx.Observable.just(selectedImage)
                        .map((path) -> decodeImage(path))
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(this::handleScanResult);
            }
        }
    }

    /**
     * A code read from a picked image goes back like a camera scan, as RESULT_OK with the "result"
     * extra. A null result shows the dialog and keeps the screen open, while the camera path
     * always finishes.
     */
    private void handleScanResult(Result obj) {
        if (obj == null) {
            final DialogBuilder builder = new DialogBuilder(this);
            builder.setTitle("温馨提示");
            builder.setMessage(getResources().getString(R.string.lbl_text_scan_failed));
            builder.build().show();
        } else {
            String result = obj.getText();
            Intent intent = new Intent();
            intent.putExtra("result", result);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
