// Stand-in for PhotoPicker (me.iwf.photopicker), which no registry here serves: turns the picker's
// activity result into a callback — picked paths, cancel, or failure.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public final class PhotoPickUtils {

    public interface PickHandler {
        void onPickSuccess(ArrayList<String> photos);

        void onPreviewBack(ArrayList<String> photos);

        void onPickFail(String error);

        void onPickCancle();
    }

    private PhotoPickUtils() {
    }

    public static void onActivityResult(int requestCode, int resultCode, Intent data, PickHandler handler) {
        if (requestCode != PhotoPicker.REQUEST_CODE) return;
        if (resultCode != Activity.RESULT_OK) {
            handler.onPickCancle();
            return;
        }
        ArrayList<String> photos = PhotoPicker.paths(data);
        if (photos.isEmpty()) {
            handler.onPickFail("no picture was chosen");
        } else {
            handler.onPickSuccess(photos);
        }
    }
}
