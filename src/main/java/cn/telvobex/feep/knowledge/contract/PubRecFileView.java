/*
 * View contract for PubAndRecFile lists: show files, show empty, and a no-argument loadMoreData;
 * it does not extend BaseView.
 */
package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.PubAndRecFile;

import java.util.List;

public interface PubRecFileView {

    void showFiles(List<PubAndRecFile> files);

    void showEmpty();

    void loadMoreData();

}
