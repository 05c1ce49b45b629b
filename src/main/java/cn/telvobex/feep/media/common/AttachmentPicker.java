package cn.telvobex.feep.media.common;

import android.app.Activity;
import android.content.Intent;

import cn.telvobex.feep.media.attachments.AttachmentListActivity;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user change the attachments already chosen: the attachment editor
 * (AttachmentListActivity) opens with them; the caller gets back, for its request code, the local
 * paths ("extra_local_file") and the server attachments ("extra_network_file") kept.
 */
public final class AttachmentPicker {

    private AttachmentPicker() {
    }

    public static void pick(Activity activity, List<String> localFiles, List<NetworkAttachment> networkFiles, int requestCode) {
        Intent intent = new Intent(activity, AttachmentListActivity.class);
        intent.putStringArrayListExtra("extra_local_file", localFiles == null ? new ArrayList<>() : new ArrayList<>(localFiles));
        intent.putParcelableArrayListExtra("extra_network_file", networkFiles == null ? new ArrayList<>() : new ArrayList<>(networkFiles));
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Activity activity, List<String> localFiles, List<NetworkAttachment> networkFiles, int requestCode) {
        pick(activity, localFiles, networkFiles, requestCode);
    }
}
