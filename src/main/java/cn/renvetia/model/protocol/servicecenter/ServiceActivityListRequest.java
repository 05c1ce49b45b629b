/*
 * Service-centre list request for getActivityList, filtered by a search key given through
 * setSearchKey.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceActivityListRequest extends ServiceBaseListRequest {
    private String searchKey;
    private String target = "getActivityList";

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
