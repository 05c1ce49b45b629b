/*
 * Describes a request whose target is addDisputes, carrying record time, record user, enterprise,
 * end time and content, all as strings, with the namespace inherited from ServiceBaseRequest.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceDisputeAddRequest extends ServiceBaseRequest {
    /**
     * Every instance starts with addDisputes; setTarget can replace it.
     */
    private String target = "addDisputes";
    private String recordTime;
    private String recordUser;
    private String enterprise;
    private String endTime;
    private String content;

    /**
     * Takes the five values in field order and stores them unchecked, so null or badly formatted
     * times pass through as given.
     */
    public ServiceDisputeAddRequest(String recordTime, String recordUser, String enterprise, String endTime, String content) {
        this.recordTime = recordTime;
        this.recordUser = recordUser;
        this.enterprise = enterprise;
        this.endTime = endTime;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getRecordUser() {
        return recordUser;
    }

    public String getTarget() {
        return target;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public void setRecordUser(String recordUser) {
        this.recordUser = recordUser;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
