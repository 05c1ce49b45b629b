/*
 * Request for getCustomerServiceDetail, naming one event by eventId and unitCode; both come only
 * through the constructor.
 */
package cn.renvetia.model.protocol.servicecenter;

public class CustomerServiceDetailRequest extends ServiceBaseListRequest {
    private String target = "getCustomerServiceDetail";
    private String eventId;
    private String unitCode;

    public CustomerServiceDetailRequest(String eventId, String unitCode) {
        this.eventId = eventId;
        this.unitCode = unitCode;
    }
}
