/*
 * Folder presenter contract: it loads and refreshes folders and opens a folder from a
 * FileAndFolder. It also sets a keyword or selection, shows the folder list for a request code,
 * copies the selected items, and is torn down through onDestroy.
 */
package cn.telvobex.feep.knowledge.contract;

import android.content.Context;

import cn.telvobex.feep.knowledge.model.FileAndFolder;

import java.util.List;

/**
 * 文件夹列表，保存活动
 */
public interface FolderPresenter {

    void refreshListData();

    void loadFolders();

    void openFolder(Context context, FileAndFolder file);

    void setKeyword(String keyword);

    void showFolderList(int requestCode, List<FileAndFolder> selectedItems);

    void copyFiles(Context context, List<FileAndFolder> selectedItems);

    void onDestroy();

    void setSelected(List<FileAndFolder> selectedItems);

    /**
     * Takes both the keyword and the current selection in one call, unlike setKeyword.
     */
    void filterFolders(String keyword, List<FileAndFolder> selectedItems);
}
