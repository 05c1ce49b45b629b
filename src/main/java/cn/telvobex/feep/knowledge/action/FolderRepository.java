/*
 * Wraps the folder requests of the knowledge module: the folder tree, a folder's type flags,
 * whether a folder holds content, and a checked move. loadFolderTree replaces folderCache with a
 * map from each parent id to its direct child folders, built by buildFolderMap, and getFolders
 * reads that map. checkAndMove chains two requests, asking first whether the name already exists
 * at the target and only then calling moveFolderAndFile. Each async method reports through a
 * listener or one of the nested callback interfaces.
 */
package cn.telvobex.feep.knowledge.action;

import android.text.TextUtils;

import cn.telvobex.android.protocol.entity.BooleanResponse;
import cn.telvobex.android.protocol.entity.knowledge.FolderEqualRequest;
import cn.telvobex.android.protocol.entity.knowledge.FolderEqualResponse;
import cn.telvobex.android.protocol.entity.knowledge.FolderTreeRequest;
import cn.telvobex.android.protocol.entity.knowledge.FolderTreeResponse;
import cn.telvobex.android.protocol.entity.knowledge.FolderTypeRequest;
import cn.telvobex.android.protocol.entity.knowledge.FolderTypeResponse;
import cn.telvobex.android.protocol.entity.knowledge.IsPicOrDocResponse;
import cn.telvobex.android.protocol.entity.knowledge.IsPicTypeRequest;
import cn.telvobex.android.protocol.entity.knowledge.MoveFolderAndFileRequest;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.knowledge.contract.SwitchStateListener;
import cn.telvobex.feep.knowledge.model.Folder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FolderRepository {
    /**
     * Replaced whole on every successful tree load rather than merged, so it reflects only the
     * latest requested type.
     */
    private Map<String, List<Folder>> folderCache = new HashMap<>();

    // Flattens the folder tree into a map of parent id to its child folders
    private Map<String, List<Folder>> buildFolderMap(String parentId, List<FolderTreeResponse.FolderTree> tree) {
        Map<String, List<Folder>> map = new HashMap<>();
        List<Folder> children = new ArrayList<>();
        for (FolderTreeResponse.FolderTree mTree : tree) {
            List<FolderTreeResponse.FolderTree> t = mTree.list;
            if (t != null) {
                // Recursion collects the subtree's entries first; a node whose list is null gets
                // no entry of its own, while an empty list yields an entry with no children.
                // Example: parent "r" with A (list [C]) and B (list null) gives {A:[C], r:[A,B]}.
                Map<String, List<Folder>> child = buildFolderMap(mTree.id, t);
                map.putAll(child);
            }
            children.add(new Folder(mTree.id, mTree.name, mTree.canManage));
        }
        map.put(parentId, children);
        return map;
    }

    public void checkPicOrDoc(String folderId, PicOrDocCallback callback) {
        IsPicTypeRequest request = new IsPicTypeRequest(folderId);
        AppConfig.getInstance().request(request, new RequestCallback<IsPicOrDocResponse>() {
            @Override
            public void onCompleted(IsPicOrDocResponse response) {
                if ("0".equals(response.getErrorCode())) {
                    // An empty result array maps to onEmpty and any other length to onNotEmpty; a
                    // non-"0" code or a failure maps to error.
                    if (response.result.length == 0) {
                        callback.onEmpty();
                    } else {
                        callback.onNotEmpty();
                    }
                } else {
                    callback.error();
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                super.onFailure(exception);
                callback.error();
            }
        });
    }

    public List<Folder> getFolders(String folderId) {
        if (folderCache == null) {
            return null;
        }
        // Returns null for ids absent from the last loaded tree, including folders whose node
        // carried no child list.
        return folderCache.get(folderId);
    }

    public void loadFolderType(String folderId, SwitchStateListener listener) {
        FolderTypeRequest request = new FolderTypeRequest(folderId);
        AppConfig.getInstance().request(request, new RequestCallback<FolderTypeResponse>() {
            @Override
            public void onCompleted(FolderTypeResponse response) {
                // Only a "0" code reaches the listener; other codes and failures leave it
                // uncalled, so whatever state it showed before stays.
                if ("0".equals(response.getErrorCode())) {
                    listener.onCheckChanged(response.result.isPic,
                            response.result.isDoc);
                }
            }
        });
    }

    public void loadFolderTree(String folderId, int type, FolderTreeCallback callback) {
        FolderTreeRequest request = new FolderTreeRequest(type);
        AppConfig.getInstance().request(request, new RequestCallback<FolderTreeResponse>() {
            @Override
            public void onCompleted(FolderTreeResponse response) {
                List<FolderTreeResponse.FolderTree> tree = response.getResult();
                // A null result yields onEmpty and leaves folderCache as it was.
                if (tree == null) {
                    callback.onEmpty();
                    return;
                }
                // The root folder id depends on the folder type
                if (type == 2) {
                    // Type 2 keys the top level under "4", type 3 under "3", and any other type
                    // under "2"; folderId must match that key to receive the top-level folders.
                    folderCache = buildFolderMap("4", tree);
                } else if (type == 3) {
                    folderCache = buildFolderMap("3", tree);
                } else {
                    folderCache = buildFolderMap("2", tree);
                }
                List<Folder> folders = folderCache.get(folderId);
                // Both a missing entry and an empty child list end in onEmpty.
                if (CommonUtil.isEmptyList(folders)) {
                    callback.onEmpty();
                } else {
                    callback.onLoaded(folders);
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                callback.onEmpty();
            }
        });
    }

    /**
     * The name sent with sourceId and targetId is checked at the target before anything moves.
     */
    public void checkAndMove(String sourceId, String targetId, String targetPath, String name, MoveFolderCallback
            callback) {
        FolderEqualRequest request = new FolderEqualRequest(sourceId, targetId, name);
        AppConfig.getInstance().request(request, new RequestCallback<FolderEqualResponse>() {
            @Override
            public void onCompleted(FolderEqualResponse response) {
                // An empty result means no clash, so the move proceeds with the same callback; any
                // text means a same-named item exists and nothing is moved.
                if (TextUtils.isEmpty(response.getResult())) {
                    moveFolderAndFile(sourceId, targetId, targetPath, callback);
                } else {
                    callback.onExists();
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                super.onFailure(exception);
                callback.onMoveFailed();
            }
        });
    }

    public void moveFolderAndFile(String sourceId, String targetId, String targetPath,
                                  MoveFolderCallback callback) {
        MoveFolderAndFileRequest request = new MoveFolderAndFileRequest(sourceId, targetId, targetPath);
        AppConfig.getInstance().request(request, new RequestCallback<BooleanResponse>() {
            @Override
            public void onCompleted(BooleanResponse response) {
                if (response.isSuccess) {
                    callback.onSuccess();
                } else {
                    callback.onMoveFailed();
                }
            }

            @Override
            public void onFailure(RequestException exception) {
                super.onFailure(exception);
                callback.onMoveFailed();
            }
        });
    }

    /**
     * Receives the child folders of the id passed to loadFolderTree; onEmpty covers a null tree,
     * no children and a failed request.
     */
    public interface FolderTreeCallback {
        void onLoaded(List<Folder> folders);

        void onEmpty();
    }

    public interface PicOrDocCallback {
        void onEmpty();

        void onNotEmpty();

        void error();
    }

    /**
     * onExists comes only from checkAndMove; moveFolderAndFile on its own calls just onSuccess or
     * onMoveFailed.
     */
    public interface MoveFolderCallback {
        void onSuccess();

        void onMoveFailed();

        void onExists();
    }
}
