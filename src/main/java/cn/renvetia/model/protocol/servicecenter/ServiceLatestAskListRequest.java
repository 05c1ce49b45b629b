/*
 * Service-centre list request for getLatestAskList, filtered by a search key given through
 * setSearchKey.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceLatestAskListRequest extends ServiceBaseListRequest {
    private String searchKey;
    private String target = "getLatestAskList";

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
