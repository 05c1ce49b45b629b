/*
 * Holds one file type's id, display name and selection flag in plain fields behind getters and
 * setters; a new instance starts with status 0, so unselected, and a null id and name.
 */
package cn.renvetia.model.entity.industry;

/**
 * One type of enterprise file.
 */
public class IndustryFileTypeVO {

    private String refId;
    private String refName;
    private int status;//1 = selected

    public String getRefId() {
        return refId;
    }

    public String getRefName() {
        return refName;
    }

    public int getStatus() {
        return status;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
