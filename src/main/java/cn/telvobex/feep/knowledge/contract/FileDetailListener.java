/*
 * Receives a FileDetail to display, and a ready signal that carries no data.
 */
package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.FileDetail;

/**
 * 文件详情监听器
 */
public interface FileDetailListener {

    /**
     * 显示详情
     */
    void showDetail(FileDetail detail);

    void onReady();
}
