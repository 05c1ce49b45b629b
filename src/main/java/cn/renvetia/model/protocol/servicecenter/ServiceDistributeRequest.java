package cn.renvetia.model.protocol.servicecenter;
public class ServiceDistributeRequest extends ServiceBaseListRequest {
    private String queryMonth;
    private String target = "getDistribute";

    public void setQueryMonth(String queryMonth) {
        this.queryMonth = queryMonth;
    }
}
