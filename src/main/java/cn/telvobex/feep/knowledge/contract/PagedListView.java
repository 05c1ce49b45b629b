/*
 * Paged list view contract on top of BaseView, typed by item. It covers pull-up permission,
 * refresh loading, full or appended data, an empty view, load-more failure and hiding progress.
 */
package cn.telvobex.feep.knowledge.contract;

import java.util.List;

/**
 * 有分页列表的页面，定义一组方法
 */
public interface PagedListView<T> extends BaseView {

    void setCanPullUp(boolean canPullUp);

    void showRefreshLoading(boolean visible);

    /**
     * 刷新数据
     */
    void refreshListData(List<T> data);

    /**
     * 显示空数据页
     */
    void setEmptyView();

    void loadMoreListData(List<T> data);

    /**
     * Has no arguments, so only the fact of failure is reported.
     */
    void loadMoreListFail();

    /**
     * 隐藏进度条，用于加载完成后隐藏进度条
     */
    void hideProgress();
}
