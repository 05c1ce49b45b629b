/*
 * Loads the top-level folders of a type page by page and deletes a folder, both through AppConfig
 * requests. No cache is kept: each page goes straight to the FileSelectCallback together with the
 * result's firstfolder value.
 */
package cn.telvobex.feep.knowledge.action;

import cn.telvobex.android.protocol.entity.BooleanResponse;
import cn.telvobex.android.protocol.entity.knowledge.DeleteFolderAndFileRequest;
import cn.telvobex.android.protocol.entity.knowledge.FolderAndFileListResponse;
import cn.telvobex.android.protocol.entity.knowledge.LoadRootFolderListRequest;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.knowledge.contract.ControlListener;
import cn.telvobex.feep.knowledge.contract.FileSelectCallback;

public class RootFolderRepository {

    public void deleteFolder(String folderId, ControlListener listener) {
        // Reuses the folder-and-file delete request with an empty file id; success maps to onShow,
        // and a false isSuccess or a failure maps to onHide.
        DeleteFolderAndFileRequest request = new DeleteFolderAndFileRequest(folderId, "");
        AppConfig.getInstance().request(request, new RequestCallback<BooleanResponse>() {
            @Override
            public void onCompleted(BooleanResponse response) {
                if (response.isSuccess) {
                    listener.onShow();
                } else {
                    listener.onHide();
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                listener.onHide();
            }
        });
    }

    public void loadRootFolders(int type, int pageNo, FileSelectCallback callback) {
        // The argument order here is page, type, size, with a fixed page size of 20.
        LoadRootFolderListRequest request = new LoadRootFolderListRequest(pageNo, type, 20);
        AppConfig.getInstance().request(request, new RequestCallback<FolderAndFileListResponse>() {
            @Override
            public void onCompleted(FolderAndFileListResponse response) {
                if (response.getErrorCode().equals("0")) {
                    FolderAndFileListResponse.Result result = response.getResult();
                    int totalPage = Integer.valueOf(result.getTotalPage());
                    callback.showResults(result.getList(), totalPage, result.firstfolder);
                } else {
                    // Routes a non-"0" code to the failure path so the callback clears its results
                    // in both cases.
                    onFailure(null);
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                callback.clearResults();
            }
        });
    }
}
