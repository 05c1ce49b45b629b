/*
 * Plain record of a service dispute: enterprise, record time, content and end time, all strings
 * stored and returned unchanged.
 */
package cn.renvetia.model.entity.servicecenter;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape, and adding or
 * removing a field changes it and stops older serialized copies from being read.
 */
public class ServiceDisputeEntity implements Serializable {
    private String enterprise;

    private String recordTime;

    private String content;
    private String endTime;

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
}
