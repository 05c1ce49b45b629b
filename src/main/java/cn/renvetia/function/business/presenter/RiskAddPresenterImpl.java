/*
 * Collects the add-risk form's texts and the picked file paths into one file request and reports
 * the outcome to RiskAddView. handleFileResult replaces the file list and shows the file list view
 * only while that list has entries. save reads every text from the view at the moment it is
 * called, and it links the risk record to its files with one fresh UUID. Unlike the add-tool
 * presenter, it sends the request even with no files. A reply with error code "0" calls
 * onSaveSuccess; anything else hides the loading dialog, shows a toast and calls onDismissed.
 */
package cn.renvetia.function.business.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.ui.helper.LoadingDialog;

import cn.renvetia.function.business.contract.RiskAddPresenter;
import cn.renvetia.function.business.contract.RiskAddView;
import cn.renvetia.model.entity.business.BusinessProjectItemVO;
import cn.renvetia.model.protocol.business.EnterpriseRiskManageRequest;
import cn.renvetia.support.view.takefile.TakeFileListView;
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
 * Saves a new risk of the project (request type "0") with the form's texts, uploading the chosen
 * files under one attachment id sent with the risk.
 */
public class RiskAddPresenterImpl implements RiskAddPresenter {

    private final Context context;
    private final RiskAddView view;
    /**
     * May be null; the request is then sent without an intention id or project type.
     */
    private final BusinessProjectItemVO project;
    /**
     * May be null; file results are then kept without showing or hiding any view.
     */
    private final TakeFileListView fileListView;
    private final List<String> localFiles = new ArrayList<>();

    public RiskAddPresenterImpl(Context context, RiskAddView view, BusinessProjectItemVO project, TakeFileListView fileListView) {
        this.context = context;
        this.view = view;
        this.project = project;
        this.fileListView = fileListView;
    }

    @Override
    public void handleFileResult(Intent data) {
        // Clearing first means a cancelled picker (null data) empties the list and hides the file
        // list view.
        localFiles.clear();
        List<String> picked = data == null ? null : data.getStringArrayListExtra("extra_local_file");
        if (picked != null) localFiles.addAll(picked);
        if (fileListView != null) fileListView.setVisibility(localFiles.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void save() {
        // A new id on every save, so a retry after a failure uploads under a different id.
        String attachmentId = UUID.randomUUID().toString();
        EnterpriseRiskManageRequest request = new EnterpriseRiskManageRequest();
        request.setRequestType("0");
        if (project != null) {
            request.setIntentionId(project.getId());
            request.setProjectType(project.getProjectType());
        }
        request.setSourceName(view.getSourceText());
        request.setRiskExplain(view.getDescriptionText());
        request.setRiskLevel(view.getRiskLevelText());
        request.setRiskContact(view.getContactText());
        request.setRiskRemark(view.getRemarkText());
        // The same id as the attachment GUID of the file content below; it links the risk to its
        // uploads.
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
                    view.onSaveSuccess();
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
        view.onDismissed();
    }
}
