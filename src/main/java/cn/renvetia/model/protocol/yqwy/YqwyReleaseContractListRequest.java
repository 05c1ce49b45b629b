/*
 * Holds the parameters of one request: a fixed target string, getReleaseContractList, plus a type
 * and a search key that callers set and read through the accessors.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyReleaseContractListRequest extends YqwyBaseRequest {
    private String target = "getReleaseContractList";
    private String type;
    private String searchKey;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
