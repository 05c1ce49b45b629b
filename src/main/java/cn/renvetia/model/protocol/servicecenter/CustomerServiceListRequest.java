/*
 * Service-centre list request for getCustomerServiceList, filtered by a status string given
 * through setStatus.
 */
package cn.renvetia.model.protocol.servicecenter;

public class CustomerServiceListRequest extends ServiceBaseListRequest {
    private String target = "getCustomerServiceList";
    private String status;

    public void setStatus(String status) {
        this.status = status;
    }
}
