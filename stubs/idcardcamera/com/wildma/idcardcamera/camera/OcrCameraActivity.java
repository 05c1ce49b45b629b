// Stand-in for the IDCardCamera OCR camera screen (com.wildma.idcardcamera), which no registry
// here serves; no camera is driven here. The screen asks for the card picture from the system's
// image chooser (or takes the "photoPath" extra when the starter already has one), copies it into
// the app's cache and returns RESULT_OK with the extras "photoPath", "ocr_key" and "ocr_secret"
// (the OCR service key and secret it was started with). Recognition itself is done by the caller.
// The app's manifest must declare this activity.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class OcrCameraActivity extends Activity {

    public static final String EXTRA_PHOTO_PATH = "photoPath";
    public static final String EXTRA_KEY = "ocr_key";
    public static final String EXTRA_SECRET = "ocr_secret";
    private static final int PICK = 1;

    public static void toCameraActivity(Activity activity, int requestCode, String key, String secret) {
        Intent intent = new Intent(activity, OcrCameraActivity.class);
        intent.putExtra(EXTRA_KEY, key);
        intent.putExtra(EXTRA_SECRET, secret);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        String given = getIntent().getStringExtra(EXTRA_PHOTO_PATH);
        if (given != null) {
            finishWith(given);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        startActivityForResult(Intent.createChooser(pick, null), PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = data == null ? null : data.getData();
        String path = resultCode == RESULT_OK && uri != null ? copy(uri) : null;
        if (path == null) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            finishWith(path);
        }
    }

    private String copy(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File file = new File(getCacheDir(), "idcard_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private void finishWith(String path) {
        Intent result = new Intent();
        result.putExtra(EXTRA_PHOTO_PATH, path);
        result.putExtra(EXTRA_KEY, getIntent().getStringExtra(EXTRA_KEY));
        result.putExtra(EXTRA_SECRET, getIntent().getStringExtra(EXTRA_SECRET));
        setResult(RESULT_OK, result);
        finish();
    }
}
