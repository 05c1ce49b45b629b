package cn.telvobex.feep.core.base.component;

import java.util.List;

/** Shows a paged list that a ListLoader loads. */
public interface ListDataView<T> {

    /** The first page (replaces what is shown). */
    void refreshListData(List<T> list);

    /** The next page (added under what is shown). */
    void loadMoreListData(List<T> list);

    void refreshListFail();

    void loadMoreListFail();

    /** Whether scrolling to the end asks for another page. */
    void setCanPullUp(boolean canPullUp);

    void showLoading(boolean show);
}
