package cn.renvetia.model.entity.vo;

/**
 * The task a list row opens in the detail screen, parsed from the row's viewParams.
 */
public class ViewDate {

    private String taskId;
    private String requestType;

    public String getRequestType() {
        return requestType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
