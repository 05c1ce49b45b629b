/*
 * Keeps the local file paths picked on the add-tool form and sends them to the server in one file
 * request. handleAttachmentResult replaces the list on every picker result, so it has to run
 * before save, and save refuses an empty list with a toast. The request body and the file content
 * share one fresh UUID, which ties the uploaded files to the new record. A reply with error code
 * "0" tells the view; any other reply, or a failed request, hides the loading dialog and shows a
 * toast.
 */
package cn.renvetia.function.business.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.ui.helper.LoadingDialog;

import cn.renvetia.function.business.contract.AttachmentPresenter;
import cn.renvetia.function.business.contract.RiskAddView2;
import cn.renvetia.model.protocol.business.EnterpriseInvesToolsManageRequest;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.request.FileRequest;
import cn.telvobex.feep.core.network.request.FileRequestContent;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.protocol.request.RequestResult;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Uploads the files chosen on the add-tool form as new investment tools (request type "0"),
 * under one attachment id.
 */
public class AttachmentPresenterImpl implements AttachmentPresenter {

    private final Context context;
    private final RiskAddView2 view;
    /**
     * Paths from the latest picker result only; each result replaces them rather than adding to
     * them.
     */
    private final List<String> localFiles = new ArrayList<>();

    public AttachmentPresenterImpl(Context context, RiskAddView2 view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void handleAttachmentResult(Intent data) {
        // Clearing first means a cancelled picker (null data) leaves the list empty, so save then
        // asks for attachments again.
        localFiles.clear();
        List<String> picked = data == null ? null : data.getStringArrayListExtra("extra_local_file");
        if (picked != null) localFiles.addAll(picked);
    }

    @Override
    public void save() {
        if (localFiles.isEmpty()) {
            FEToast.showMessage("请添加附件");
            return;
        }
        // A new id on every save, so saving again after a failure uploads under a different id.
        String attachmentId = UUID.randomUUID().toString();
        EnterpriseInvesToolsManageRequest request = new EnterpriseInvesToolsManageRequest();
        request.setRequestType("0");
        request.setAttaId(attachmentId);

        FileRequestContent files = new FileRequestContent();
        files.setAttachmentGUID(attachmentId);
        // A copy, so a later picker result does not change the list already handed to the request.
        files.setFiles(new ArrayList<>(localFiles));
        FileRequest fileRequest = new FileRequest();
        fileRequest.setRequestContent(request);
        fileRequest.setFileContent(files);

        LoadingDialog.show(context);
        RequestResult result = new RequestResult(context);
        result.setRequest(fileRequest);
        result.setCallback(new RequestCallback<ResponseContent>() {
            @Override
            public void onCompleted(ResponseContent response) {
                // A null reply counts as a failure; only error code "0" counts as success.
                if (response != null && TextUtils.equals("0", response.getErrorCode())) {
                    view.onRiskAdded();
                } else {
                    failed();
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                failed();
            }
        });
        result.execute();
    }

    private void failed() {
        LoadingDialog.hide();
        FEToast.showMessage("添加失败!");
    }
}
