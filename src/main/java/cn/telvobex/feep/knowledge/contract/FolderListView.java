/*
 * Folder list screen contract on top of BaseView: it enables buttons with a view-only flag, sets a
 * title, and shows or empties Folder data. It also shows refresh loading, hides progress and can
 * finish itself.
 */
package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.Folder;

import java.util.List;

public interface FolderListView extends BaseView {

    void setButtonsEnabled(boolean enabled, boolean viewOnly);

    void showTitle(String title);

    void refreshListData(List<Folder> data);

    void setEmptyView();

    void hideProgress();

    void showRefreshLoading(boolean b);

    void finish();
}
