/*
 * Callbacks from a file list for path changes and opened files, plus a per-file edit check.
 */
package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.FileDetail;

/**
 * 文件列表被操作的回调接口
 */
public interface FileActionListener {

    void onPathChanged(String path);

    void onFileOpened(FileDetail file);

    /**
     * Returns a boolean per FileDetail, so edit rights are decided file by file.
     */
    boolean canEdit(FileDetail file);
}
