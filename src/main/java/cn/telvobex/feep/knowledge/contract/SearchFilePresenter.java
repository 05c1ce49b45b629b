/*
 * Search presenter contract: it loads or clears history, refreshes results for a keyword, and
 * opens a SearchFile with a Context.
 */
package cn.telvobex.feep.knowledge.contract;

import android.content.Context;

import cn.telvobex.feep.knowledge.model.SearchFile;

public interface SearchFilePresenter {

    void loadHistory();

    void clearHistory();

    void refreshListData(String keyword);

    void openFile(Context context, SearchFile file);
}
