/*
 * Lets the user walk down a knowledge folder tree to pick a destination, then moves the selected
 * folders and files there. The current folder, a map of visited folders by id and a
 * backslash-joined path title are shared state. start must run first because it creates the path
 * builder that saveHistory extends and cancelSearch trims. saveHistory descends into a folder,
 * cancelSearch climbs back or finishes at the root, and startSearch checks the destination before
 * submitMove sends the move. While the source folder (createFolder) is shown, the moved items are
 * hidden and its first button is disabled.
 */
package cn.telvobex.feep.knowledge.presenter;

import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.knowledge.action.FolderRepository;
import cn.telvobex.feep.knowledge.contract.DownloadView;
import cn.telvobex.feep.knowledge.contract.FileSearchPresenter;
import cn.telvobex.feep.knowledge.contract.FolderListView;
import cn.telvobex.feep.knowledge.contract.SwitchStateListener;
import cn.telvobex.feep.knowledge.model.Folder;
import cn.telvobex.feep.knowledge.model.FolderManager;
import cn.telvobex.feep.knowledge.util.KnowledgeFileUtils;

import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 知识文件夹布局的控制器
 */

public class FolderPresenter implements FileSearchPresenter {
    private FolderManager folderManager;
    private FolderListView view;
    private Folder currentFolder;
    /**
     * Id of the folder the items are moved out of. While it is shown, the selected ids are removed
     * from the list and the first button is disabled.
     */
    private String createFolder;
    /**
     * Comma-separated ids of the items being moved, for example "a,b".
     */
    private String selectedIds;
    /**
     * Every folder entered so far, keyed by id, so that cancelSearch can look up the parent again.
     */
    private Map<String, Folder> folderMap;
    private StringBuilder pathBuilder;
    private FolderRepository folderRepository;
    private FileFolderEditPresenter operationHelper;
    private String path;
    private ArrayList<String> selectedFiles;
    /**
     * True for type 2. Such folders keep the second button enabled whatever their writable flag
     * is.
     */
    private boolean isMainType;

    public FolderPresenter(FolderListView view, DownloadView downloadView, FolderManager folderManager, String createFolder, String selectedIds, String path, ArrayList<String> selectedFiles) {
        this.view = view;
        this.folderManager = folderManager;
        this.createFolder = createFolder;
        this.selectedIds = selectedIds;
        this.path = path;
        currentFolder = folderManager.rootFolder;
        // The root takes its writable flag from the manager.
        currentFolder.writable = folderManager.writable;
        folderMap = new HashMap<>();
        folderMap.put(currentFolder.id, currentFolder);
        folderRepository = new FolderRepository();
        operationHelper = new FileFolderEditPresenter(downloadView, folderManager.type);
        this.selectedFiles = selectedFiles;
        this.isMainType = folderManager.type == 2;
    }

    private void reloadList() {
        List<Folder> folders = folderRepository.getFolders(currentFolder.id);
        if (currentFolder.id.equals(createFolder) && !TextUtils.isEmpty(selectedIds)) removeSelected(folders);
        view.refreshListData(folders);
    }

    /**
     * For each selected id, removes at most one matching folder. The break right after the removal
     * stops the loop before it iterates a list it has just changed.
     */
    private void removeSelected(List<Folder> folders) {
        String[] selectedIdList = selectedIds.split(",");
        for (String select : selectedIdList)
            for (Folder folder : folders)
                if (folder.id.equals(select)) {
                    folders.remove(folder);
                    break;
                }
    }

    private FolderRepository.FolderTreeCallback refreshCallback = new FolderRepository.FolderTreeCallback() {
        @Override
        public void onEmpty() {
            view.showRefreshLoading(false);
            view.setEmptyView();
        }

        @Override
        public void onLoaded(List<Folder> folderList) {
            view.showRefreshLoading(false);
            if (currentFolder.id.equals(createFolder) && !TextUtils.isEmpty(selectedIds))
                removeSelected(folderList);
            view.refreshListData(folderList);
        }
    };

    private void submitMove() {
        // A null path becomes empty before it is sent.
        if (TextUtils.isEmpty(path)) path = "";
        if (TextUtils.isEmpty(selectedIds)) {
            folderRepository.moveFolderAndFile(selectedIds, currentFolder.id, path, moveCallback);
        } else {
            folderRepository.checkAndMove(selectedIds, currentFolder.id, path, null, moveCallback);
        }
    }

    private FolderRepository.MoveFolderCallback moveCallback = new FolderRepository.MoveFolderCallback() {
        @Override
        public void onSuccess() {
            view.showLoading(false);
            view.showMessage(R.string.know_move_success);
            view.hideProgress();
        }

        @Override
        public void onExists() {
            view.showLoading(false);
            view.showMessage(R.string.know_folder_exist);
        }

        @Override
        public void onMoveFailed() {
            view.showLoading(false);
            view.showMessage(R.string.know_move_error);
        }
    };

    private FolderRepository.PicOrDocCallback checkCallback = new FolderRepository.PicOrDocCallback() {
        @Override
        public void onNotEmpty() {
            view.showLoading(false);
            view.showMessage(R.string.know_has_notpic);
        }

        @Override
        public void onEmpty() {
            submitMove();
        }

        @Override
        public void error() {
            view.showLoading(false);
            view.showMessage(R.string.know_move_error);
        }
    };


    /**
     * A null or empty list counts as valid. Otherwise every entry must be an image file, so a
     * single document fails the check.
     */
    private boolean allFilesValid() {
        if (CommonUtil.isEmptyList(selectedFiles)) return true;
        for (String file : selectedFiles)
            if (!KnowledgeFileUtils.isImageFile(file)) return false;
        return true;
    }

    @Override
    public void startSearch() {
        // Items with a non-empty path cannot be moved into the root, which is the folder without a
        // parentId.
        if (!TextUtils.isEmpty(path) && currentFolder.parentId == null) {
            view.showMessage(R.string.know_can_not_move);
            return;
        }
        view.showLoading(true);

        // For type 2 below the root, the folder kind is fetched first. Unit folders accept only
        // images: they are checked locally and then through checkPicOrDoc, whose onEmpty result
        // submits the move. Other folders move directly.
        if (isMainType && currentFolder.parentId != null) {
            folderRepository.loadFolderType(currentFolder.id, new SwitchStateListener() {
                @Override
                public void onCheckChanged(boolean isUnit, boolean isHuman) {
                    if (isUnit) {
                        if (allFilesValid()) {
                            folderRepository.checkPicOrDoc(selectedIds, checkCallback);
                        } else {
                            checkCallback.onNotEmpty();
                        }
                    } else {
                        submitMove();
                    }
                }
            });
        } else {
            submitMove();
        }
    }

    @Override
    public void cancelSearch() {
        if (currentFolder.parentId == null) {
            view.finish();
        } else {
            // Drops the current name and its trailing backslash. For "Root\A\" (7 chars) and the
            // name "A", the length becomes 7 - 1 - 1 = 5, leaving "Root\".
            pathBuilder.setLength(pathBuilder.length() - currentFolder.name.length() - 1);
            currentFolder = folderMap.get(currentFolder.parentId);
            view.showTitle(pathBuilder.toString());
            reloadList();
            view.setButtonsEnabled(!currentFolder.id.equals(createFolder), isMainType || currentFolder.writable);
        }
    }

    @Override
    public void clearHistory() {
        operationHelper.showCreateFolder(CoreZygote.getLoginUserServices().getUserId(), currentFolder.id, currentFolder.level + 1);
    }

    @Override
    public void saveHistory(String newFolderId, String newFolderName) {
        pathBuilder.append(newFolderName).append('\\');
        // The new Folder takes the current id first, inherits the parent's writable flag and sits
        // one level deeper. It is stored in the map so that climbing back can reach it.
        currentFolder = new Folder(currentFolder.id, newFolderId, newFolderName, currentFolder.writable, currentFolder.level + 1);
        folderMap.put(currentFolder.id, currentFolder);
        view.showTitle(pathBuilder.toString());
        view.setButtonsEnabled(!newFolderId.equals(createFolder), isMainType || currentFolder.writable);
        reloadList();
    }

    @Override
    public void refreshListData() {
        view.showRefreshLoading(true);
        folderRepository.loadFolderTree(currentFolder.id, folderManager.type, refreshCallback);
    }

    @Override
    public void start() {
        // Creates the path builder that saveHistory and cancelSearch rely on, so it must run
        // before either of them.
        pathBuilder = new StringBuilder(currentFolder.name + "\\");
        refreshListData();
        view.showTitle(pathBuilder.toString());
        view.setButtonsEnabled(!currentFolder.id.equals(createFolder), isMainType || currentFolder.writable);
    }
}
