/*
 * Search results view extending PagedListView of SearchFile, adding total and selected counts and
 * an activity launch.
 */
package cn.telvobex.feep.knowledge.contract;

import android.content.Intent;

import cn.telvobex.feep.knowledge.model.SearchFile;

public interface SearchFileView extends PagedListView<SearchFile> {

    void updateCount(int totalCount, int selectedCount);

    void startActivity(Intent intent);
}
