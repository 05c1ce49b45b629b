/*
 * A request whose target is fixed and whose meter list stays null until the caller sets it.
 */
package cn.renvetia.function.yqwy.record.module;

import java.util.List;

import cn.renvetia.model.protocol.property.PropertyBaseRequest;

/**
 * Sends the read meters of a form for review (UpdateMeterTaskResponse).
 */
public class UpdateMeterTaskRequest extends PropertyBaseRequest {
    /**
     * The value is fixed for this class, and nothing in the class changes it.
     */
    private String target = "updateMeterTask";
    private List<Meter> taskDetailList;

    public List<Meter> getTaskDetailList() {
        return taskDetailList;
    }

    public void setTaskDetailList(List<Meter> taskDetailList) {
        this.taskDetailList = taskDetailList;
    }
}
