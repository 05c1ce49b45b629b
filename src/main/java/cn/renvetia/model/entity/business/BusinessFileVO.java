/*
 * Holds an attachment's metadata as nine strings with plain accessors; sizes and dates are text,
 * not numbers.
 */
package cn.renvetia.model.entity.business;

/**
 * One attachment on the server: its name, size and type (the file extension), the path it is
 * downloaded from, and who uploaded it when.
 */
public class BusinessFileVO {

    private String attaName;
    /**
     * Kept as sent, so sorting or summing sizes needs parsing first.
     */
    private String attaSize;
    private String attaType;
    private String attaTypeImg;
    /**
     * Stored as given; nothing here resolves or checks the path.
     */
    private String attaUrlPath;
    /**
     * A second type field beside attaType; the class keeps the two apart and never sets one from
     * the other.
     */
    private String fileType;
    /**
     * Links the attachment to a task by id, and nothing here checks that the task exists.
     */
    private String taskId;
    private String uploadDate;
    private String uploadUser;

    public String getAttaName() {
        return attaName;
    }

    public String getAttaSize() {
        return attaSize;
    }

    public String getAttaType() {
        return attaType;
    }

    public String getAttaTypeImg() {
        return attaTypeImg;
    }

    public String getAttaUrlPath() {
        return attaUrlPath;
    }

    public String getFileType() {
        return fileType;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public String getUploadUser() {
        return uploadUser;
    }

    public void setAttaName(String attaName) {
        this.attaName = attaName;
    }

    public void setAttaSize(String attaSize) {
        this.attaSize = attaSize;
    }

    public void setAttaType(String attaType) {
        this.attaType = attaType;
    }

    public void setAttaTypeImg(String attaTypeImg) {
        this.attaTypeImg = attaTypeImg;
    }

    public void setAttaUrlPath(String attaUrlPath) {
        this.attaUrlPath = attaUrlPath;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public void setUploadUser(String uploadUser) {
        this.uploadUser = uploadUser;
    }
}
