/*
 * Request fixing the target "getTutorDetail" and carrying a masterKey set once by its constructor.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceTutorDetailRequest extends ServiceBaseListRequest {
    private String target = "getTutorDetail";
    private String masterKey;

    public ServiceTutorDetailRequest(String masterKey) {
        this.masterKey = masterKey;
    }
}
