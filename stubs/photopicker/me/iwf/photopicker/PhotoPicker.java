// Stand-in for PhotoPicker (me.iwf.photopicker), which no registry here serves. The library's own
// gallery screen is not rebuilt: picking goes to the system's image chooser (several images
// allowed), and the chosen images are copied into the app's cache so callers get file paths.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class PhotoPicker {

    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    private static Context appContext;

    private PhotoPicker() {
    }

    /** Opens the chooser; the result comes back to the activity with REQUEST_CODE. */
    public static void start(Activity activity) {
        appContext = activity.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        activity.startActivityForResult(Intent.createChooser(intent, null), REQUEST_CODE);
    }

    /** File paths of the picked images: the SELECTED_PHOTOS extra, or the returned images copied to the cache. */
    static ArrayList<String> paths(Intent data) {
        ArrayList<String> paths = new ArrayList<>();
        if (data == null) return paths;
        ArrayList<String> given = data.getStringArrayListExtra(KEY_SELECTED_PHOTOS);
        if (given != null) return given;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) addPath(paths, clip.getItemAt(i).getUri());
        } else {
            addPath(paths, data.getData());
        }
        return paths;
    }

    private static void addPath(ArrayList<String> paths, Uri uri) {
        if (uri == null) return;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
            paths.add(uri.getPath());
            return;
        }
        if (appContext == null) return;
        File copy = new File(appContext.getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            paths.add(copy.getAbsolutePath());
        } catch (Exception e) {
            copy.delete();
        }
    }
}
