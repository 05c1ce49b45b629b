package cn.telvobex.feep.media.record.camera;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;

import cn.telvobex.feep.core.CoreZygote;

/**
 * Takes a photo with the device's camera app into a new file under the app's temporary path; the
 * activity's onActivityResult then reads it through isPhotoAvailable() and getPhotoPath().
 */
public class CameraHelper {

    private final Activity activity;
    private String photoPath;

    public CameraHelper(Activity activity) {
        this.activity = activity;
    }

    public void openCamera(int requestCode) {
        File dir = new File(CoreZygote.getPathServices().getTempPath());
        dir.mkdirs();
        File photo = new File(dir, "photo_" + System.currentTimeMillis() + ".jpg");
        photoPath = photo.getAbsolutePath();
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Whether the last shot was written to its file. */
    public boolean isPhotoAvailable() {
        return !TextUtils.isEmpty(photoPath) && new File(photoPath).length() > 0;
    }

    public String getPhotoPath() {
        return photoPath;
    }
}
