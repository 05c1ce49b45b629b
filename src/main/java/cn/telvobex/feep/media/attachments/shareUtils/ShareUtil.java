/*
 * Builds and launches an Android send intent for plain text or a file Uri, and turns local files
 * into Uris that other apps can read. A caller fills a ShareBuilder and calls build(), which
 * copies its values into a new ShareUtil. share() then runs validate(), buildIntent(), the
 * optional chooser wrap and the launch, and stops at the first step that fails. The static
 * getFileUri and toFileUri work apart from any instance.
 */
package cn.telvobex.feep.media.attachments.shareUtils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;

public class ShareUtil {

    private Activity     activity;
    private String       mimeType;
    private String       chooserTitle;
    private Uri fileUri;
    private String       text;
    private String packageName;
    private String className;
    private int requestCode;
    private boolean showChooser;

    /**
     * Checks what buildIntent and share rely on: an activity, a non-empty MIME type, then
     * non-empty text for "text/plain" or a non-null fileUri for any other type; each failure is
     * logged and returns false.
     */
    private boolean validate() {
        if (activity == null) {
            Log.e("ShareUtil", "activity is null.");
            return false;
        }

        if (TextUtils.isEmpty(mimeType)) {
            Log.e("ShareUtil", "Share content type is empty.");
            return false;
        }

        // Only the exact string "text/plain" takes the text path, so "text/html" is treated as a
        // file share and needs fileUri.
        if ("text/plain".equals(mimeType)) {
            if (TextUtils.isEmpty(text)) {
                Log.e("ShareUtil", "Share text context is empty.");
                return false;
            }
        } else if (fileUri == null) {
            Log.e("ShareUtil", "Share file path is null.");
            return false;
        }
        return true;
    }

    /**
     * Returns null for any MIME type outside the five cases: "application/pdf" passes validate()
     * when fileUri is set but lands in the default branch, so share() logs and stops.
     */
    private Intent buildIntent() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // An explicit target is set only when both names are non-empty; otherwise the system
        // resolves the handler.
        if(!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(className)) {
            shareIntent.setComponent(new ComponentName(packageName, className));
        }
        switch (mimeType) {
            case "*/*":
            case "image/*":
            case "audio/*":
            case "video/*":
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
                shareIntent.setType(mimeType);
                // fileUri cannot be null here, since validate() demands it for every type except
                // "text/plain".
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Log.d("ShareUtil", "Share uri: " + fileUri.toString());
                // On API 19 and lower, read access is also granted explicitly to each package
                // whose activity can handle this intent.
                if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    List<ResolveInfo> resInfoList = activity.getPackageManager()
                            .queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList) {
                        String packageName = resolveInfo.activityInfo.packageName;
                        activity.grantUriPermission(packageName, fileUri,
                                Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                }
                break;
            case "text/plain":
                shareIntent.putExtra(Intent.EXTRA_TEXT, text);
                shareIntent.setType("text/plain");
                break;
            default: {
                Log.e("ShareUtil", mimeType + " is not support share type.");
                return null;
            }
        }
        return shareIntent;
    }

    public static Uri toFileUri(File file){
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // 通过反射关闭 StrictMode 对 file:// Uri 暴露的检测
                Method method = StrictMode.class.getDeclaredMethod("disableDeathOnFileUriExposure");
                method.invoke(null);
            } catch (Exception e) {
                Log.e("TAG",Log.getStackTraceString(e));
            }
        }
        uri =  Uri.parse("file://" + file.getAbsolutePath());
        return uri;
    }

    public static Uri getFileUri(Context context, String type, File data) {
        if (context == null) {
            Log.e("TAG", "getFileUri current activity is null.");
            return null;
        }
        if (data == null || !data.exists()) {
            Log.e("TAG", "getFileUri file is null or not exists.");
            return null;
        }

        Uri uri = null;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(data);
        }
        else {
            if(TextUtils.isEmpty(type)){
                type = "*/*";
            }
            // On N and later other apps get a content Uri from the declared FileProvider, not the
            // file's own path.
            switch(type) {
                default:
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", data);
                    break;
                case "*/*":
                    uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", data);
                    break;
            }
        }

        if (uri == null) {
            uri = toFileUri(data);
        }
        return uri;
    }

    /**
     * The intent is launched only if validate() passes, buildIntent() returns non-null and some
     * activity resolves it; when none resolves, share() returns without logging.
     */
    public void share() {
        if (!validate()) {
            return ;
        }

        Intent shareIntent = buildIntent();
        if(shareIntent == null){
            Log.e("ShareUtil","shareBySystem cancel.");
            return ;
        }

        if(chooserTitle == null){
            chooserTitle = "";
        }

        Intent chooserIntent = shareIntent;

        if(showChooser){
            chooserIntent = Intent.createChooser(shareIntent, chooserTitle);
        }

        if (chooserIntent.resolveActivity(activity.getPackageManager()) != null) {
            try {
                // The builder default of -1 selects plain startActivity; any other value asks for
                // a result under that code.
                if(requestCode != -1){
                    activity.startActivityForResult(chooserIntent, requestCode);
                }else {
                    activity.startActivity(chooserIntent);
                }
            } catch (Exception e) {
                Log.e("ShareUtil", Log.getStackTraceString(e));
            }
        }
    }

    public static class ShareBuilder {

        private Activity     activity;
        private String       mimeType     = "*/*";
        private String       chooserTitle;
        private Uri fileUri;
        private String       text;
        private String       componentPackage;
        private String       componentClass;
        private int requestCode = -1;
        private boolean showChooser = true; /*Default to open chooser*/

        public ShareBuilder(Activity activity) {
            this.activity = activity;
        }

        public ShareUtil build() {
            return new ShareUtil(this);
        }

        public ShareBuilder setMimeType(String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public ShareBuilder setFileUri(Uri fileUri) {
            this.fileUri = fileUri;
            return this;
        }

        public ShareBuilder setChooserTitle(@NonNull String chooserTitle) {
            this.chooserTitle = chooserTitle;
            return this;
        }
    }

    private ShareUtil(@NonNull ShareBuilder builder) {
        this.activity = builder.activity;
        this.mimeType = builder.mimeType;
        this.chooserTitle = builder.chooserTitle;
        this.fileUri = builder.fileUri;
        this.text = builder.text;
        this.packageName = builder.componentPackage;
        this.className = builder.componentClass;
        this.requestCode = builder.requestCode;
        this.showChooser = builder.showChooser;
    }
}
