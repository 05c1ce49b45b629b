/*
 * Names, finds and opens downloaded attachment files, and classifies attachments by their string
 * type code. buildCacheName and splitCacheName share the "(id)hash" layout, and getCachedFile
 * looks a download up under that name, so a file is found only if it was saved with
 * buildCacheName. The codes tested here are the ones FileIcons produces and keys its icons by.
 */
package cn.telvobex.feep.media.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.media.attachments.bean.Attachment;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;

import java.io.File;

public class AttachmentUtils {

    /**
     * Two attachments with the same id but different names get different files, since the name
     * part is its MD5.
     */
    public static String buildCacheName(String id, String name) {
        return "(" + sanitizeFileName(id) + ")" + CommonUtil.getMD5(name);
    }

    /**
     * Null or empty input is returned as is; otherwise every match is deleted, so "a/b?c" becomes
     * "abc".
     */
    public static String sanitizeFileName(String source) {
        if (TextUtils.isEmpty(source)) {
            return source;
        }

        // 去除文件名不支持的特殊字符: \ / * ? | < >
        String regex = "/|\\\\|\\*|\\?|<|>|\\\\d|\\|";
        return source.replaceAll(regex, "");
    }

    /**
     * Only NetworkAttachment instances are looked up; null means no file of that name exists in
     * the download directory.
     */
    public static File getCachedFile(Attachment attachment) {
        if (!(attachment instanceof NetworkAttachment)) {
            return null;
        }

        String path = CoreZygote.getPathServices().getDownloadDirPath() + File.separator + buildCacheName(attachment.getId(), attachment.name);
        File file = new File(path);
        if (file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * 打开附件
     *
     * @param context 上下文
     * @param fileName 文件路径
     * @param type 文件类型
     *
     * */
    public static Intent createOpenFileIntent(Context context, String fileName, String type) {
        if (!new File(fileName).exists()) return null;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        // 设置intent的data和Type属性
        Uri data;
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            data = FileProvider.getUriForFile(context
                    , context.getPackageName() + ".provider"
                    , new File(fileName));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            data = Uri.fromFile(new File(fileName));
        }
        intent.setDataAndType(data, type);
        return intent;
    }

    /**
     * Codes "7" and "8" are both links, matching the two link keys in FileIcons.
     */
    public static boolean isLinkAttachment(Attachment attachment) {
        if (attachment == null) return false;
        return TextUtils.equals(attachment.type, "7")
                || TextUtils.equals(attachment.type, "8");
    }

    public static boolean isAudioAttachment(Attachment attachment) {
        if (attachment == null) return false;
        return TextUtils.equals(attachment.type, "2");
    }

    public static boolean isImageAttachment(Attachment attachment) {
        if (attachment == null) return false;
        return TextUtils.equals(attachment.type, "1");
    }

    /**
     * Audio whose path lies outside the app's audio directory returns false.
     */
    public static boolean isLocalAudio(Attachment attachment) {
        if (attachment == null || TextUtils.isEmpty(attachment.path)) return false;
        return TextUtils.equals(attachment.type, "2")
                && attachment.path.contains(CoreZygote.getPathServices().getAudioDirPath());
    }

    /**
     * Reverses buildCacheName: "(42)abc" gives {"42", "abc"}. Names not starting with '(' or
     * lacking ')' return null, and a null name throws.
     */
    public static String[] splitCacheName(String fileName) {
        if (fileName.startsWith("(") && fileName.contains(")")) {
            String [] array = new String[2];
            int index = fileName.lastIndexOf(')');
            array[0] = fileName.substring(1, index);
            array[1] = fileName.substring(index + 1, fileName.length());
            return array;
        }
        else {
            return null;
        }
    }

    /**
     * Codes 9 and 10 also give "application/msword"; codes without a case, such as 2 or 7, return
     * null.
     */
    public static String getMimeTypeByCode(int fileType) {
        String mimeType = null;
        switch (fileType) {
            case 1: mimeType = "image/*"; break;
            case 3: mimeType = "video/*"; break;
            case 5: mimeType = "application/vnd.ms-excel"; break;
            case 6: mimeType = "application/pdf"; break;
            case 4: case 9: case 10: mimeType = "application/msword"; break;
            case 11: mimeType = "application/zip"; break;
        }
        return mimeType;
    }
}
