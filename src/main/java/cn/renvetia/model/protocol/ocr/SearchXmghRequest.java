/*
 * Search request with a fixed target plus searchKey, orderBy, orderType and pageSize, each a
 * String set through its own setter.
 */
package cn.renvetia.model.protocol.ocr;

/**
 * Searches the business cards.
 */
public class SearchXmghRequest extends OcrBaseRequest {
    private String target = "getSearchXmgh";
    private String searchKey;
    private String orderBy;
    private String orderType;
    /**
     * The pageSize is text, so a size of 20 goes in as "20"; nothing here checks that it parses.
     */
    private String pageSize;

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
