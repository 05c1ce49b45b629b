/*
 * Service-centre list request for getActivityPerson, naming the activity by an activityKey set
 * through its setter.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceActivityPersonRequest extends ServiceBaseListRequest {
    private String target = "getActivityPerson";
    private String activityKey;

    public void setActivityKey(String activityKey) {
        this.activityKey = activityKey;
    }
}
