package cn.telvobex.feep.media.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import cn.telvobex.feep.media.files.FileSelectionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user change the local files among the attachments already chosen. The file picker
 * (FileSelectionActivity) opens with those files checked; the caller gets back, for its request
 * code, the checked local paths ("extra_local_file") and the unchanged server attachments
 * ("extra_network_file").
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
        Intent choose = new Intent(this, FileSelectionActivity.class);
        choose.putStringArrayListExtra(MediaPickerBase.EXTRA_SELECTED_FILES, getIntent().getStringArrayListExtra(EXTRA_LOCAL));
        startActivityForResult(choose, REQUEST_CHOOSE);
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
        Intent result = new Intent();
        result.putStringArrayListExtra(EXTRA_LOCAL, data.getStringArrayListExtra(FileSelectionActivity.SELECTION_DATA));
        result.putParcelableArrayListExtra(EXTRA_NETWORK, getIntent().getParcelableArrayListExtra(EXTRA_NETWORK));
        setResult(RESULT_OK, result);
        finish();
    }
}
