/*
 * Search presenter contract: start, cancel and refresh searches, and clear history or save a
 * keyword with a person id.
 */
package cn.telvobex.feep.knowledge.contract;

/**
 * 文件搜索
 */
public interface FileSearchPresenter {

    void startSearch();

    void cancelSearch();

    void clearHistory();

    void saveHistory(String keyword, String personId);

    void refreshListData();

    void start();
}
