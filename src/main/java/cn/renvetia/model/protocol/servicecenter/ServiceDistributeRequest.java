/*
 * Request for getDistribute by query month; the constructor sets the month and setQueryMonth can
 * replace it later.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceDistributeRequest extends ServiceBaseListRequest {
    private String target = "getDistribute";
    private String queryMonth;

    public ServiceDistributeRequest(String queryMonth) {
        this.queryMonth = queryMonth;
    }

    public void setQueryMonth(String queryMonth) {
        this.queryMonth = queryMonth;
    }
}
