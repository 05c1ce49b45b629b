package cn.telvobex.feep.core.base.component;

/** Loads a paged list for a ListDataView. */
public interface ListLoader {

    /** Loads the first page again. */
    void refreshListData();

    /** Loads the first page of what matches the key. */
    void refreshListData(String key);

    void loadMoreData();

    boolean hasMoreData();
}
