/*
 * Lists and deletes the entries of a folder through AppConfig requests, and keeps the listed
 * entries per folder id in memory. loadFolderFiles fetches one page of 20 for the type fixed at
 * construction, hands that page to the callback and grows the cache, which getCachedFiles then
 * reads without a network call. Page 1 must be loaded for a folder before any later page, since
 * later pages are appended to that folder's cached list.
 */
package cn.telvobex.feep.knowledge.action;

import cn.telvobex.android.protocol.entity.BooleanResponse;
import cn.telvobex.android.protocol.entity.knowledge.DeleteFolderAndFileRequest;
import cn.telvobex.android.protocol.entity.knowledge.FolderAndFileListRequest;
import cn.telvobex.android.protocol.entity.knowledge.FolderAndFileListResponse;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.knowledge.contract.ControlListener;
import cn.telvobex.feep.knowledge.contract.FileListCallback;
import cn.telvobex.feep.knowledge.model.FileAndFolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FolderFileRepository {
    /**
     * Maps a folder id to every entry loaded so far for it, across pages.
     */
    private Map<String, List<FileAndFolder>> cache;
    private int type;

    public FolderFileRepository(int type) {
        this.type = type;
        cache = new HashMap<>();
    }

    public void deleteFolderAndFile(String fileId, String folderId, ControlListener listener) {
        // The request takes the folder id first, the reverse of this method's parameter order;
        // success maps to onShow, and a false isSuccess or a failure maps to onHide.
        DeleteFolderAndFileRequest request = new DeleteFolderAndFileRequest(folderId, fileId);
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

    /**
     * Returns null for a folder never loaded, so callers must handle that before using the list.
     */
    public List<FileAndFolder> getCachedFiles(String folderId) {
        if (cache.containsKey(folderId)) {
            return cache.get(folderId);
        } else {
            return null;
        }
    }

    public void loadFolderFiles(String folderId, int pageNo, FileListCallback callback) {
        FolderAndFileListRequest request = new FolderAndFileListRequest(type, folderId, pageNo, 20);
        AppConfig.getInstance().request(request, new RequestCallback<FolderAndFileListResponse>() {
            @Override
            public void onCompleted(FolderAndFileListResponse response) {
                if (response.getErrorCode().equals("0")) {
                    int totalPage = Integer.valueOf(response.getResult().getTotalPage());
                    List<FileAndFolder> models = response.getResult().getList();
                    callback.showList(response.getResult().getList(), totalPage);
                    // The first page replaces the cached list, later pages are appended
                    if (pageNo == 1) {
                        cache.put(folderId, models);
                    } else {
                        // After pages 1 and 2 of 20 each, the folder's cached list holds 40
                        // entries, while the callback only ever receives the newest page.
                        cache.get(folderId).addAll(models);
                    }
                } else {
                    // Reuses the failure path, so a non-"0" code also clears the list.
                    onFailure(null);
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                callback.clearList();
            }
        });
    }
}
