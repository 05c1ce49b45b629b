/*
 * Drives the screen that sends a form on. loadExitNodes, then loadPersons for one exit, then
 * loadSubNodes for one node each add to exitItems, which the screen reads after the matching
 * handler message. referenceItems and exitItems are parallel: entry i of one describes the exit
 * line held at entry i of the other. submit sends the request itself or, when there are files,
 * wraps it in a file upload. release drops the handler, so answers that still arrive send no
 * message.
 */
package cn.telvobex.feep.form.util;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import app.ui.helper.LoadingDialog;

import cn.telvobex.android.protocol.entity.FormSendDoRequest;
import cn.telvobex.android.protocol.model.FormNodeItem;
import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.protocol.request.RequestResult;
import cn.telvobex.feep.form.been.FormExitToNodeItem;
import cn.telvobex.feep.form.been.FormNodeToSubNode;
import cn.telvobex.feep.form.been.FormSubNodeInfo;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Loads what a form can be sent on (or returned) to and sends it. Each load ends in a message to
 * the screen's handler: 10 the exit lines, 20 the nodes of one exit, 30 the persons or positions of
 * one node; a failed load sends 0, which only shows the retry tip. ready is false while a send is
 * under way.
 */
public class DisposePresenter {

    /**
     * The what values that done sends to the handler.
     */
    public static final int MSG_FAILED = 0;
    public static final int MSG_EXITS = 10;
    public static final int MSG_NODES = 20;
    public static final int MSG_SUB_NODES = 30;

    /**
     * Only reset to true here, when a send is refused or fails; a successful send finishes the
     * activity instead.
     */
    public boolean ready = true;

    /**
     * Passed to every request callback, and used for the loading dialog, strings, toasts and the
     * result of a send.
     */
    private Activity activity;
    private final String disposeId;
    /**
     * Set to null by release; done checks it before sending.
     */
    private Handler handler;
    private final List<ReferenceItem> referenceItems = new ArrayList<>();
    /**
     * One FormExitToNodeItem per exit line, at the same index as its ReferenceItem, or a single
     * exit when returning.
     */
    private final ArrayList<FormExitToNodeItem> exitItems = new ArrayList<>();

    public DisposePresenter(Activity activity, String disposeId, Handler handler) {
        this.activity = activity;
        this.disposeId = disposeId;
        this.handler = handler;
    }

    public ArrayList<FormExitToNodeItem> getExitItems() {
        return exitItems;
    }

    /** The exit lines, as ReferenceItems (key and name). */
    public List getReferenceItems() {
        return referenceItems;
    }

    public void loadExitNodes(int exitRequestType) {
        AppConfig.getInstance().request(FormDisposeRequest.exits(disposeId, exitRequestType), new RequestCallback<FormReferenceResponse>(activity) {
            @Override
            public void onCompleted(FormReferenceResponse response) {
                // Both lists are cleared before filling, so a reload drops earlier exits together
                // with their loaded nodes.
                referenceItems.clear();
                exitItems.clear();
                // Only errorCode "0" counts as success. Example: "0" with three items gives three
                // reference items and three empty exits, then MSG_EXITS; any other code or no
                // items leaves the lists empty and sends MSG_FAILED.
                if (TextUtils.equals("0", response.getErrorCode()) && response.getItems() != null) {
                    for (ReferenceItem item : response.getItems()) {
                        referenceItems.add(item);
                        exitItems.add(new FormExitToNodeItem());
                    }
                }
                done(exitItems.isEmpty() ? MSG_FAILED : MSG_EXITS);
            }

            @Override
            public void onFailure(RequestException exception) {
                done(MSG_FAILED);
            }
        });
    }

    /**
     * The nodes of the exit line with this key; when returning (no exit lines) the key is empty and
     * the nodes fill the one exit.
     */
    public void loadPersons(int requestType, String exitKey, String requiredData) {
        AppConfig.getInstance().request(FormDisposeRequest.nodes(disposeId, requestType, exitKey, requiredData), new RequestCallback<FormNodeResponse>(activity) {
            @Override
            public void onCompleted(FormNodeResponse response) {
                // A refused answer or an empty node list fails and leaves the exit's earlier nodes
                // as they were.
                if (!TextUtils.equals("0", response.getErrorCode()) || response.getNodes() == null || response.getNodes().isEmpty()) {
                    done(MSG_FAILED);
                    return;
                }
                ArrayList<FormNodeToSubNode> nodes = new ArrayList<>();
                for (FormNodeItem item : response.getNodes()) nodes.add(new FormNodeToSubNode(item));
                // Example: with exit keys "a" and "b", exitKey "b" returns the exit at index 1.
                FormExitToNodeItem exit = exitFor(exitKey);
                // The whole response is kept next to the wrapped nodes, whose person and position
                // lists are still null.
                exit.setNodes(response, nodes);
                done(MSG_NODES);
            }

            @Override
            public void onFailure(RequestException exception) {
                done(MSG_FAILED);
            }
        });
    }

    private FormExitToNodeItem exitFor(String exitKey) {
        for (int i = 0; i < referenceItems.size(); i++) {
            if (TextUtils.equals(referenceItems.get(i).getKey(), exitKey)) return exitItems.get(i);
        }
        // When no key matches, as when returning with an empty key and no exit lines, exitItems is
        // replaced by a single new exit that gets the nodes.
        exitItems.clear();
        FormExitToNodeItem exit = new FormExitToNodeItem();
        exitItems.add(exit);
        return exit;
    }

    /** The persons (type 1) or positions (type 3) of the node with this id. */
    public void loadSubNodes(int requestType, int type, String nodeId, String keyword) {
        AppConfig.getInstance().request(FormDisposeRequest.subNodes(disposeId, requestType, type, nodeId, keyword), new RequestCallback<FormReferenceResponse>(activity) {
            @Override
            public void onCompleted(FormReferenceResponse response) {
                // The node is looked up when the answer arrives; if it is gone, for example
                // because exits were reloaded meanwhile, the load fails.
                FormNodeToSubNode node = findNode(nodeId);
                if (node == null || !TextUtils.equals("0", response.getErrorCode())) {
                    done(MSG_FAILED);
                    return;
                }
                List<FormSubNodeInfo> infos = new ArrayList<>();
                // A successful answer with no items stores an empty list, so the node's list
                // counts as loaded and its old list is replaced.
                if (response.getItems() != null) for (ReferenceItem item : response.getItems()) {
                    FormSubNodeInfo info = new FormSubNodeInfo();
                    info.setNodeType(type);
                    info.setNodeItem(node.getFormNodeItem());
                    info.setReferenceItem(item);
                    infos.add(info);
                }
                // Type 1 fills the persons; any other type is stored as positions.
                if (type == 1) node.setPersonSubNodes(infos);
                else node.setPositionSubNodes(infos);
                done(MSG_SUB_NODES);
            }

            @Override
            public void onFailure(RequestException exception) {
                done(MSG_FAILED);
            }
        });
    }

    private FormNodeToSubNode findNode(String nodeId) {
        for (FormExitToNodeItem exit : exitItems) {
            // Exits whose nodes have not been loaded yet are skipped.
            if (exit.getNodeItems() == null) continue;
            for (FormNodeToSubNode node : exit.getNodeItems()) {
                // The first node with an equal id, across all exits in order, is used.
                if (node.getFormNodeItem() != null && TextUtils.equals(node.getFormNodeItem().getId(), nodeId)) return node;
            }
        }
        return null;
    }

    /**
     * Sends the form on, with the files of the opinion (paths) when there are any; the screen
     * closes once the server has it, answering RESULT_OK to a caller that waits for it.
     */
    public void submit(FormSendDoRequest request, List<String> attachments) {
        // The dialog is hidden by whichever callback answers.
        LoadingDialog.show(activity);
        RequestCallback<ResponseContent> callback = new RequestCallback<ResponseContent>(activity) {
            @Override
            public void onCompleted(ResponseContent response) {
                LoadingDialog.hide();
                // When the server refuses, its message is shown, or the retry tip if it sent none,
                // and the screen stays open for another try.
                if (!TextUtils.equals("0", response.getErrorCode())) {
                    ready = true;
                    FEToast.showMessage(TextUtils.isEmpty(response.getErrorMessage())
                            ? activity.getString(R.string.lbl_retry_operator) : response.getErrorMessage());
                    return;
                }
                FEToast.showMessage(activity.getString(R.string.office_form_sent));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }

            @Override
            public void onFailure(RequestException exception) {
                LoadingDialog.hide();
                ready = true;
                FEToast.showMessage(activity.getString(R.string.lbl_retry_operator));
            }
        };
        // Without files the request goes out directly; otherwise it rides inside a FileRequest
        // with the same callback.
        if (attachments == null || attachments.isEmpty()) {
            AppConfig.getInstance().request(request, callback);
            return;
        }
        FileRequestContent content = new FileRequestContent();
        // A new random GUID is made for every send that has files; the update type is "form" and
        // the files are given as paths.
        content.setAttachmentGUID(UUID.randomUUID().toString());
        content.setUpdateType("form");
        content.setFiles(attachments);
        FileRequest fileRequest = new FileRequest();
        fileRequest.setRequestContent(request);
        fileRequest.setFileContent(content);
        RequestResult task = new RequestResult(activity);
        task.setRequest(fileRequest);
        task.setCallback(callback);
        task.execute();
    }

    /**
     * The dialog is hidden even after release; only the message depends on the handler still being
     * set.
     */
    private void done(int what) {
        LoadingDialog.hide();
        if (handler != null) handler.sendEmptyMessage(what);
    }

    /** Stops reporting to the screen, which is closing. */
    public void release() {
        // Cancels, through AppConfig, the requests made for this activity; dropping the handler
        // covers any answer that arrives anyway.
        AppConfig.cancelRequest(activity);
        handler = null;
    }
}
