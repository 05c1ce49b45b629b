/*
 * Requests status with target queryServiceHallStatus under the inherited service-center namespace.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceMainRequest extends ServiceBaseRequest {
    public String target;

    /**
     * target is set here, so every new instance starts with it.
     */
    public ServiceMainRequest() {
        this.target = "queryServiceHallStatus";
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

}
