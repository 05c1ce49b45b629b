/*
 * Service-centre list request for getAskOnlineList, filtered by a search key given through
 * setSearchKey.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceAskOnlineListRequest extends ServiceBaseListRequest {
    private String searchKey;
    private String target = "getAskOnlineList";

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
