/*
 * Callback for a picked image Uri or a cancel request.
 */
package cn.telvobex.feep.userinfo.contract;

import android.net.Uri;

public interface CropCallback {
    void onImageSelected(Uri uri);

    void cancel();
}
