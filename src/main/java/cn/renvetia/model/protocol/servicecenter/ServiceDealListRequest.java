package cn.renvetia.model.protocol.servicecenter;
public class ServiceDealListRequest extends ServiceBaseListRequest {
    private String searchKey;
    private String target = "getDealList";

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
