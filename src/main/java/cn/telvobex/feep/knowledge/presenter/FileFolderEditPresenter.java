/*
 * Drives the dialogs for creating knowledge folders and renaming files and folders, and turns each
 * typed name into a FolderManager3 request. Each public show method opens the view's input dialog
 * with a lambda. On confirm, the matching private method turns on loading and sends the request
 * with a FileFolderCallback. That callback turns loading off before reporting the outcome, and a
 * rename success also writes the new name into the shown model object. The type given at
 * construction is passed on to the requests, and the value 2 selects the private path.
 */
package cn.telvobex.feep.knowledge.presenter;

import android.app.AlertDialog;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.knowledge.action.FolderManager3;
import cn.telvobex.feep.knowledge.contract.DownloadView;
import cn.telvobex.feep.knowledge.contract.FileSearchView;
import cn.telvobex.feep.knowledge.model.FileAndFolder;

import com.govparks.parksonline.R;

/**
 * 知识文件夹的新建与重命名
 */
class FileFolderEditPresenter {

    private DownloadView view;
    private FolderManager3 repository;
    private int type;

    FileFolderEditPresenter(DownloadView viewDelegate, int type) {
        this.view = viewDelegate;
        this.type = type;
        repository = new FolderManager3();
    }

    /**
     * For private folders no permission label is passed, so the dialog offers no writable choice.
     * The caller supplies the new folder's level.
     */
    public void showCreateFolder(String userId, String parentId, int folderLevel) {
        boolean isPrivate = type == 2;
        view.showDownloadDialog(R.string.know_create_folder, R.string.know_input_folder_name,
                isPrivate ? null : CoreZygote.getContext().getString(R.string.knowledge_extends_permission),
                (dialog, newName, isWritable) -> createFolderOrDoc(isPrivate, parentId, userId, folderLevel, dialog, newName, isWritable));
    }

    /**
     * The dialog and writable flag arrive from the dialog lambda. The no-argument callback is used
     * because a new folder has no existing item whose name must be updated.
     */
    private void createFolderOrDoc(boolean isPrivate, String parentId, String userId, int folderLevel, AlertDialog dialog, String newName, boolean isWritable) {
        view.showLoading(true);
        if (isPrivate) {
            repository.createPersonFolderIfAvailable(parentId, newName, userId, folderLevel, type, new FileFolderCallback());
        } else {
            repository.createUnitFolderIfAvailable(parentId, newName, userId, folderLevel, isWritable, type, new FileFolderCallback());
        }
    }

    public void showRenameFile(FileAndFolder file) {
        view.showDownloadDialog(R.string.know_rename, R.string.know_input_file_name, null,
                (dialog, newName, isWritable) -> renameFile(file, dialog, newName, isWritable));
    }


    private void renameFile(FileAndFolder file, AlertDialog dialog, String newName, boolean isWritable) {
        view.showLoading(true);
        // The callback keeps the file and the new name so that a successful rename can update the
        // shown item.
        repository.renameFile(file.fileid, newName, new FileFolderCallback(file, newName));
    }

    public void showRenameFolder(String userId, FileAndFolder folder) {
        view.showDownloadDialog(R.string.know_rename, R.string.know_input_folder_name, null,
                (dialog, newName, isWritable) -> renameFolder(userId, folder, dialog, newName, isWritable));
    }

    private void renameFolder(String userId, FileAndFolder folder, AlertDialog dialog, String newName, boolean isWritable) {
        view.showLoading(true);
        FileFolderCallback callback = new FileFolderCallback(folder, newName);
        repository.renamePersonFolderIfAvailable(userId, folder.folderid, newName, callback);
    }


    public void showUpdateFolderPosition(FileAndFolder folder, int id, String userId) {
        view.showDownloadDialog(R.string.know_rename, R.string.know_input_folder_name, null,
                (dialog, newName, isWritable) -> updateFolderPosition(folder, id, userId, dialog, newName, isWritable));
    }

    /**
     * Sends a unit folder rename, passing the id as a string along with the user id and the folder
     * type.
     */
    private void updateFolderPosition(FileAndFolder folder, int id, String userId, AlertDialog dialog, String newName, boolean isWritable) {
        view.showLoading(true);
        FileFolderCallback callback = new FileFolderCallback(folder, newName);
        repository.renameUnitFolderIfAvailable(folder.folderid, newName, String.valueOf(id), userId, type, callback);
    }

    /**
     * Maps each FileSearchView method to one outcome: onSearchStart is a create failure,
     * onSearchEnd a rename failure, clearInput a duplicate name, onKeywordChanged a failure
     * carrying text, showEmpty a create success and hideKeyboard a rename success.
     */
    private class FileFolderCallback implements FileSearchView {
        private FileAndFolder target;
        private String newName;

        FileFolderCallback() {
        }

        FileFolderCallback(FileAndFolder target, String newName) {
            this.target = target;
            this.newName = newName;
        }

        @Override
        public void onSearchStart() {
            view.showLoading(false);
            view.showMessage(R.string.know_create_folder_error);
        }

        @Override
        public void onSearchEnd() {
            view.showLoading(false);
            view.showMessage(R.string.know_rename_error);
        }

        @Override
        public void clearInput() {
            view.showLoading(false);
            view.showMessage(R.string.know_folder_exist);
        }

        @Override
        public void onKeywordChanged(String keyword) {
            view.showLoading(false);
            view.onDownloadFailed(keyword);
        }

        @Override
        public void showEmpty() {
            view.showLoading(false);
            view.showMessage(R.string.know_create_folder_success);
            view.onCancel();
        }

        /**
         * Reads target, so this path needs the two-argument constructor that the rename flows use.
         * Folders store the name as foldername and files as title, so the list can show it without
         * reloading.
         */
        @Override
        public void hideKeyboard() {
            view.showLoading(false);
            view.showMessage(R.string.know_rename_success);
            if (target.isFolder()) {
                target.foldername = newName;
            } else {
                target.title = newName;
            }
            view.onDownloadComplete();
            view.hideDialog();
        }
    }
}
