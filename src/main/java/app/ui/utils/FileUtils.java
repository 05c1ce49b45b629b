/*
 * Local file helpers: choose a type icon from a path's extension, extract that extension, test
 * whether a path is an image, resolve a content or file Uri to a path, and launch a viewer intent
 * with a MIME type chosen from the extension. getFileExtension feeds the icon lookup, isImageFile
 * and openFile. When a path is empty or has no dot, getFileExtension returns a localized fallback
 * string instead of an extension.
 */
package app.ui.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import cn.telvobex.feep.collaboration.utility.SupportsAttachments;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.media.common.AttachmentUtils;

import com.renvetia.yq_parks.R;

import java.io.File;

/**
 * @describe 文件操作工具
 */

public class FileUtils {

	private static String userName = "nobody";
	private static String appDir = Environment.getExternalStorageDirectory().toString() + "/xiaoliapp";

	static {
		String fileTempDir = appDir + "/" + userName + "/FILETEMP";
		String safeFileDir = appDir + "/" + userName + "/SAFEFILE";
		String tempDir = appDir + "/" + userName + "/TEMPDir";
		String photoDir = appDir + "/" + userName + "/portrait";
		String addressBookDir = appDir + "/" + userName + "/addressbook";
		String keyStoreDir = appDir + "/KEYSTORE";
	}

	public static Drawable getFileTypeIcon(String filepath) {

        // Empty or null paths return the unknown icon before getFileExtension is ever called.
        if(StringUtils.isEmpty(filepath)) {
            return CoreZygote.getContext().getResources().getDrawable(R.drawable.file_type_unknown);
        }

        // Stays the unknown icon for any extension that no case below lists.
        int imgId = R.drawable.file_type_unknown ;
		// Lowercased so that photo.JPG yields .jpg and gets the image icon. The extension keeps
		// its leading dot, which every case label includes.
		String type = getFileExtension(filepath).toLowerCase();
		Log.e("Test", "type===" + type);
		switch (type) {
		case ".png":
        case ".jpeg":
		case ".jpg":
        case ".bmp":
        case ".gif":
			imgId = R.drawable.file_type_jpg;
			break;
		case ".pdf":
			imgId = R.drawable.file_type_pdf;
			break;
        case ".doc":
		case ".txt":
        case ".docx":
			imgId = R.drawable.file_type_doc;
			break;
		case ".xls":
        case ".xlsx":
			imgId = R.drawable.file_type_xls;
			break;
		case ".ppt":
			imgId = R.drawable.file_type_ppt;
			break;
        case ".apk":
            imgId = R.drawable.file_type_apk;
            break;
        case ".avi":
        case ".3gp":
        case ".mp4":
            imgId = R.drawable.file_type_mov;
            break;
        case ".zip":
            imgId = R.drawable.file_type_zip;
            break;
        case ".rar":
            imgId = R.drawable.file_type_rar;
            break;
        case ".mp3":
            imgId = R.drawable.file_type_mp3;
            break;
        case ".html":
            imgId = R.drawable.file_type_html;
            break;
		}

        return CoreZygote.getContext().getResources().getDrawable(imgId);
	}

	// 解析后缀名

	public static String getFileExtension(String filepath) {
		// Takes everything from the last dot onward, dot included, so archive.tar.gz gives .gz.
		if (StringUtils.isNotEmpty(filepath) && filepath.lastIndexOf(".") != -1) {
			return filepath.substring(filepath.lastIndexOf("."), filepath.length());
		} else {
			return CoreZygote.getContext().getString(R.string.util_unknow_type);
		}
	}

	// 判断是否是图片文件

	public static boolean isImageFile(String filepath) {
		// Compares the whole extension, dot included, against each entry of
		// SupportsAttachments.imglastArray, ignoring case.
		return StringUtils.containsIgnoreCase(FileUtils.getFileExtension(filepath), SupportsAttachments.imglastArray);

	}

	/**
	 * 根据Uri返回本地路径，注意需要传入一个可以查看ContentProvider的context。
	 * 
	 * @param context
	 * @param uri
	 *            content：//或file：//这种Uri
	 * @return 本地路径，失败时为null
	 */

	public static String getPathFromUri(Context context, Uri uri) {
		// Stays null for a scheme other than content or file, and for a content query that fails,
		// returns no row or has no _data column. Exceptions raised inside the try are swallowed.
		String path = null;
		if ("content".equalsIgnoreCase(uri.getScheme())) {
			// Only the _data column is requested, because that column holds the file path in
			// providers that expose it.
			String[] projection = { "_data" };

			Cursor cursor = null;
			try {
				cursor = context.getContentResolver().query(uri, projection, null, null, null);
				int column_index = cursor.getColumnIndexOrThrow("_data");
				// Reads only the first row; an empty result leaves path null.
				if (cursor.moveToFirst()) {
					path = cursor.getString(column_index);
				}
			} catch (Exception e) {

			}
		} else if ("file".equalsIgnoreCase(uri.getScheme())) {
			path = uri.getPath();
		}
		return path;
	}

	/**
	 * 打开文件
	 * 
	 * @param filepath
	 * @param context
	 */
	public static void openFile(String filepath, Context context) {
		File file = new File(filepath);
		// A missing file shows a toast and returns without starting any activity.
		if (!file.exists()) {
			ToastUtils.showToast("文件不存在");
			return;
		}

		try {
			// 根据后缀名确定MIME类型，没有可打开的应用时提示安装
			String type = "*/*";
			String paramsType = FileUtils.getFileExtension(filepath);

			if (StringUtils.containsIgnoreCase(paramsType, SupportsAttachments.imglastArray)) {
				type = "image/*";
			} else if (StringUtils.containsIgnoreCase(paramsType, SupportsAttachments.doclastArray)) {
				type = "application/msword";
			} else if (StringUtils.containsIgnoreCase(paramsType, SupportsAttachments.pdfTypeArray)) {
				type = "application/pdf";
			} else if (StringUtils.containsIgnoreCase(paramsType, SupportsAttachments.packageTypeArray)) {
				type = "application/vnd.android.package-archive";
			} else if (StringUtils.containsIgnoreCase(paramsType, SupportsAttachments.rarTypeArray)) {
				type = "application/rar";
			} else if (StringUtils.containsIgnoreCase(paramsType, SupportsAttachments.zipTypeArray)) {
				type = "application/zip";
			} else if (StringUtils.containsIgnoreCase(paramsType, SupportsAttachments.reclastArray)) {
				type = "application/mp3";
			}

			// startActivity throws ActivityNotFoundException when no app can handle the intent.
			// The catch below turns that, or any other failure, into the install-software prompt.
			context.startActivity(AttachmentUtils.createOpenFileIntent(context, filepath, type));

		} catch (Exception e) {
			Toast.makeText(context, R.string.attachmentcontrolview_prompt_install_soft, Toast.LENGTH_SHORT).show();
			e.printStackTrace();
		}

	}

}
