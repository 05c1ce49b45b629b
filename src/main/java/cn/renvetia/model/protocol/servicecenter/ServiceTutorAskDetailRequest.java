/*
 * Request fixing the target "getTutorAskDetail" and carrying the askKey given at construction,
 * with no setter.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceTutorAskDetailRequest extends ServiceBaseListRequest {
    private String target = "getTutorAskDetail";
    private String askKey;

    public ServiceTutorAskDetailRequest(String askKey) {
        this.askKey = askKey;
    }
}
