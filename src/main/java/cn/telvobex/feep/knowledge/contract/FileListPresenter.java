/*
 * Presenter contract for the knowledge file list. It covers loading, paging and reloading, plus
 * selection of single items or all items. It also declares rename, delete, move, download, share,
 * open, keyword search and folder creation on lists of FileAndFolder items. Popup and more menus
 * are anchored to a View and report clicks through DimPopupWindow's OnViewClickListener.
 */
package cn.telvobex.feep.knowledge.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.telvobex.feep.knowledge.model.FileAndFolder;
import cn.telvobex.feep.knowledge.view.DimPopupWindow.OnViewClickListener;

import java.util.List;

/**
 * 文件列表页沟通者
 */
public interface FileListPresenter {

    void onStart();

    /**
     * Opens one item; openFiles takes a list of selected items instead.
     */
    void openFile(Context context, FileAndFolder item);

    void loadMoreData();

    /**
     * Takes a Context rather than an Activity, with the Intent and request code passed through.
     */
    void startActivityForResult(Context context, Intent intent, int requestCode);

    void reload();

    void refreshListData();

    /**
     * Selection is changed one item at a time here; clearSelection and selectAll act on the whole
     * list.
     */
    void selectFile(FileAndFolder item);

    void clearSelection();

    /**
     * 全选/全不选文件
     */
    void selectAll();


    /**
     * 重命名文件
     */
    void renameFolder(String newName, List<FileAndFolder> items);

    /**
     * Receives the items to delete as a list, so one call covers a multi-item selection.
     */
    void deleteFiles(List<FileAndFolder> items);

    /**
     * 移动文件到指定文件夹
     */
    void moveFiles(int requestCode, List<FileAndFolder> selfSelected, List<FileAndFolder> selected);

    /**
     * 下载选中的文件
     */
    void downloadFiles(Context context, List<FileAndFolder> items);

    /**
     * 分享文件/文件夹
     */
    void shareFiles(Context context, List<FileAndFolder> items);

    /**
     * srcType is a plain int passed through with the anchor View and click listener.
     */
    void showPopupMenu(Activity activity, View anchor, OnViewClickListener listener, int srcType);

    /**
     * 显示更多操作
     */
    void showMoreMenu(Activity activity, View anchor, boolean editMode, boolean hasEditPermission, OnViewClickListener listener);

    /**
     * 打开选中的文件
     */
    void openFiles(Context context, List<FileAndFolder> selectedItems);

    /**
     * 根据关键字搜索
     */
    void onKeyword(String keyword);

    /**
     * 创建文件夹
     */
    void createFolder(String path, String parentId, String folderName);
}
