/*
 * Delivers FileAndFolder results with a selected count and an all-selected flag, or clears them.
 */
package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.FileAndFolder;

import java.util.List;

/**
 * 文件列表数据
 */
public interface FileSelectCallback {

    void showResults(List<FileAndFolder> data, int selectedCount, boolean allSelected);

    void clearResults();
}
