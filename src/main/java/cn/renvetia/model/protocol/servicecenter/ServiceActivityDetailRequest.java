/*
 * Request for getActivityDetail, naming one activity by the masterKey given to the constructor.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceActivityDetailRequest extends ServiceBaseListRequest {
    private String target = "getActivityDetail";
    private String masterKey;

    public ServiceActivityDetailRequest(String masterKey) {
        this.masterKey = masterKey;
    }
}
