/*
 * Collects what is needed to pass a collaboration on, then sends it. The collaboration's id and
 * title come from the intent. The flow comes back from FlowEditActivity, the attachments from the
 * system file picker, and the associated matters from MatterListActivity. Each of these returns
 * through onResult and updates the view. submit copies the picked files into the cache and sends
 * one request: a plain request with no files, or a file request that carries the same content.
 */
package cn.telvobex.feep.module.collaboration;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import cn.telvobex.android.protocol.model.Flow;
import cn.telvobex.feep.collaboration.activity.FlowEditActivity;
import cn.telvobex.feep.collaboration.matter.MatterListActivity;
import cn.telvobex.feep.collaboration.matter.model.Matter;
import cn.telvobex.feep.collaboration.model.Collaboration;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.protocol.request.RequestResult;
import cn.telvobex.feep.list.presenter.CollaborationView;

import com.govparks.parksonline.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Drives passing a collaboration on: the collaboration named by the intent ("collaborationId",
 * "collaborationTitle"), the flow it goes along next (built on FlowEditActivity), the files
 * attached and the matters associated; submit sends them.
 */
public class CollaborationPresenter {

    /**
     * Intent extras that init reads the collaboration's id and title from.
     */
    public static final String EXTRA_ID = "collaborationId";
    public static final String EXTRA_TITLE = "collaborationTitle";
    /**
     * Request codes onResult uses to tell which picker is returning.
     */
    static final int REQUEST_FLOW = 401;
    static final int REQUEST_ATTACHMENT = 402;
    static final int REQUEST_ASSOCIATION = 403;

    private final CollaborationView view;
    private final boolean isNew;
    private final Collaboration collaboration = new Collaboration();
    /**
     * Picked files, kept as content URI strings until submit copies them.
     */
    private final List<String> attachments = new ArrayList<>();
    private final List<Matter> associations = new ArrayList<>();
    private Flow flow;
    /**
     * Saved by selectFlow and sent as it is with the flow. Until selectFlow runs it stays 0.
     */
    private int flowType;

    public CollaborationPresenter(CollaborationView view, boolean isNew) {
        this.view = view;
        this.isNew = isNew;
    }

    /**
     * Counts start at zero, and sending stays disabled until a flow comes back from the flow
     * editor.
     */
    public void init(Intent intent) {
        collaboration.id = intent.getStringExtra(EXTRA_ID);
        collaboration.title = intent.getStringExtra(EXTRA_TITLE);
        view.showCollaboration(collaboration);
        view.showCount(0);
        view.showDeleteResult(0);
        view.setSendEnabled(false);
    }

    public Collaboration getCollaboration() {
        return collaboration;
    }

    public boolean hasFlow() {
        return flow != null;
    }

    public boolean hasEdits() {
        return !attachments.isEmpty() || !associations.isEmpty();
    }

    /** Builds the flow the collaboration goes along; flowType is sent with the flow. */
    public void selectFlow(Activity activity, int flowType) {
        this.flowType = flowType;
        // The current flow is passed in, so a second edit starts from the flow built last time.
        FlowEditActivity.startForResult(activity, flow, REQUEST_FLOW);
    }

    public void selectAttachment(Activity activity) {
        // Any MIME type is allowed, and CATEGORY_OPENABLE limits the picker to content that
        // openInputStream can read later.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, REQUEST_ATTACHMENT);
    }

    public void selectAssociation(Activity activity) {
        // The current associations go in so the list opens with them already chosen.
        MatterListActivity.startForResult(activity, associations, REQUEST_ASSOCIATION);
    }

    public void onResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FLOW) {
            if (resultCode != Activity.RESULT_OK || data == null) return;
            // The flow comes back as JSON. If it fails to parse into a Flow, sending is switched
            // off again.
            flow = GsonUtil.getInstance().fromJson(data.getStringExtra(FlowEditActivity.EXTRA_FLOW), Flow.class);
            view.setSendEnabled(flow != null);
        } else if (requestCode == REQUEST_ATTACHMENT) {
            if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
            // Each picked file is appended, and the same file picked twice is kept twice. The view
            // is told the new attachment count through showDeleteResult.
            attachments.add(data.getData().toString());
            view.showDeleteResult(attachments.size());
        } else if (requestCode == REQUEST_ASSOCIATION) {
            if (resultCode != Activity.RESULT_OK || data == null) return;
            // The returned array replaces the associations completely, and a missing array leaves
            // none. Arrays.copyOf converts the Parcelable[] into Matter[], which fails if any
            // element is not a Matter.
            Parcelable[] picked = data.getParcelableArrayExtra(MatterListActivity.EXTRA_ASSOCIATIONS);
            associations.clear();
            if (picked != null) associations.addAll(Arrays.asList(Arrays.copyOf(picked, picked.length, Matter[].class)));
            view.showCount(associations.size());
        }
    }

    /** Sends the collaboration on; with files attached they go with it in the same request. */
    public void submit(Activity activity) {
        // The loading indicator stays up until one of the callback's branches or the copy failure
        // hides it.
        view.showLoading();
        TransmitCollaborationRequest request = new TransmitCollaborationRequest(collaboration.id,
                collaboration.getOption(), collaboration.isChangeIdea, flowType, flow, associations);
        RequestCallback<ResponseContent> callback = new RequestCallback<ResponseContent>(activity) {
            @Override
            public void onCompleted(ResponseContent response) {
                view.hideLoading();
                // Error code "0" means success. Any other code shows the server's message, or the
                // generic failure text when that message is empty.
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    FEToast.showMessage(TextUtils.isEmpty(response.getErrorMessage())
                            ? activity.getString(R.string.collaboration_send_failed) : response.getErrorMessage());
                    return;
                }
                FEToast.showMessage(activity.getString(R.string.collaboration_sent));
                view.finish();
            }

            @Override
            public void onFailure(RequestException exception) {
                view.hideLoading();
                FEToast.showMessage(activity.getString(R.string.collaboration_send_failed));
            }
        };
        // The copy happens after the request is built but before anything is sent, so an
        // unreadable file stops the whole send.
        List<String> files = copyAttachments(activity);
        if (files == null) {
            view.hideLoading();
            FEToast.showMessage(activity.getString(R.string.collaboration_send_failed));
            return;
        }
        if (files.isEmpty()) {
            AppConfig.getInstance().request(request, callback);
            return;
        }
        // A new random GUID is made for each submit, and the upload type is "collaboration".
        FileRequestContent content = new FileRequestContent();
        content.setAttachmentGUID(UUID.randomUUID().toString());
        content.setUpdateType("collaboration");
        content.setFiles(files);
        FileRequest fileRequest = new FileRequest();
        fileRequest.setRequestContent(request);
        fileRequest.setFileContent(content);
        RequestResult task = new RequestResult(activity);
        task.setRequest(fileRequest);
        task.setCallback(callback);
        task.execute();
    }

    /** Copies each picked file into the cache folder under its own name, to be sent; null if one cannot be read. */
    private List<String> copyAttachments(Context context) {
        List<String> paths = new ArrayList<>();
        File folder = new File(context.getCacheDir(), "transmit");
        if (!folder.exists() && !folder.mkdirs()) return paths;
        for (String picked : attachments) {
            Uri uri = Uri.parse(picked);
            File dir = new File(folder, UUID.randomUUID().toString());
            if (!dir.mkdirs()) return null;
            // getName keeps only the last part of the display name, so a name holding "a/b.txt" is
            // written as "b.txt" inside the new folder.
            File target = new File(dir, new File(displayName(context, uri)).getName());
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(target)) {
                // When the resolver gives no stream, that file is left out of the returned paths
                // and the rest are still copied.
                if (in == null) continue;
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read stops returning bytes.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                paths.add(target.getPath());
            } catch (IOException e) {
                target.delete();
                return null;
            }
        }
        return paths;
    }

    /**
     * Asks the provider for the file's display name and uses the first row's value if it is
     * non-empty. A provider that throws is treated the same as one with no name.
     */
    private static String displayName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) return cursor.getString(0);
        } catch (RuntimeException e) {
            // no name from the provider: the last part of the address serves
        }
        // A last segment "docs/a.txt" becomes "docs_a.txt". With no segment at all the name is
        // "attachment".
        String last = uri.getLastPathSegment();
        return TextUtils.isEmpty(last) ? "attachment" : last.replace('/', '_');
    }
}
