/*
 * Delivers FileAndFolder items together with a selected count, or asks for the list to be cleared.
 */
package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.FileAndFolder;

import java.util.List;

/**
 * 文件列表数据
 */
public interface FileListCallback {

    void showList(List<FileAndFolder> data, int selectedCount);

    void clearList();
}
