package cn.telvobex.feep.media.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user add files to the attachments already chosen. The system's file chooser picks
 * them; each picked file is copied into the attachment cache, and the caller gets back, for its
 * request code, the local paths ("extra_local_file", the earlier ones first) and the unchanged
 * server attachments ("extra_network_file").
 */
public class AttachmentPicker extends Activity {

    private static final String EXTRA_LOCAL = "extra_local_file";
    private static final String EXTRA_NETWORK = "extra_network_file";
    private static final int REQUEST_CHOOSE = 1;

    public static void pick(Activity activity, List<String> localFiles, List<NetworkAttachment> networkFiles, int requestCode) {
        Intent intent = new Intent(activity, AttachmentPicker.class);
        intent.putStringArrayListExtra(EXTRA_LOCAL, localFiles == null ? new ArrayList<>() : new ArrayList<>(localFiles));
        intent.putParcelableArrayListExtra(EXTRA_NETWORK, networkFiles == null ? new ArrayList<>() : new ArrayList<>(networkFiles));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, List<String> localFiles, List<NetworkAttachment> networkFiles, int requestCode) {
        pick(activity, localFiles, networkFiles, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        Intent choose = new Intent(Intent.ACTION_GET_CONTENT);
        choose.setType("*/*");
        choose.addCategory(Intent.CATEGORY_OPENABLE);
        choose.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(Intent.createChooser(choose, null), REQUEST_CHOOSE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CHOOSE) return;
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        List<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) picked.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        ArrayList<String> localFiles = getIntent().getStringArrayListExtra(EXTRA_LOCAL);
        for (Uri uri : picked) {
            String path = copyToCache(uri);
            if (path != null && !localFiles.contains(path)) localFiles.add(path);
        }
        Intent result = new Intent();
        result.putStringArrayListExtra(EXTRA_LOCAL, localFiles);
        result.putParcelableArrayListExtra(EXTRA_NETWORK, getIntent().getParcelableArrayListExtra(EXTRA_NETWORK));
        setResult(RESULT_OK, result);
        finish();
    }

    /** The cached copy's path, or null when the file cannot be read. */
    private String copyToCache(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File dir = new File(CoreZygote.getPathServices().getAttachmentCachePath());
        dir.mkdirs();
        File target = new File(dir, displayName(uri));
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = Files.newOutputStream(target.toPath())) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
            return target.getPath();
        } catch (Exception e) {
            return null;
        }
    }

    private String displayName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return new File(cursor.getString(0)).getName();
            }
        } catch (Exception ignored) {
            // Providers that cannot be queried fall back to the last path segment.
        }
        String last = uri.getLastPathSegment();
        return last == null ? "attachment" : new File(last).getName();
    }
}
