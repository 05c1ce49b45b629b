package cn.renvetia.model.entity.yqwy;

/**
 * Posted when the search text of a tab screen was entered, so its lists search for it.
 */
public class SearchKeyEvent {

    private String searchKey;

    public SearchKeyEvent(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
