/*
 * Holds a tool type's id and name, plus a selection flag kept as an int.
 */
package cn.renvetia.model.entity.business;

/**
 * One type of investment tool.
 */
public class BusinessToolsTypeVO {

    private String toolsTypeId;
    private String toolsTypeName;
    /**
     * Defaults to 0, so a new type starts unselected.
     */
    private int status;//1 = selected

    public String getToolsTypeId() {
        return toolsTypeId;
    }

    public String getToolsTypeName() {
        return toolsTypeName;
    }

    public int getStatus() {
        return status;
    }

    public void setToolsTypeId(String toolsTypeId) {
        this.toolsTypeId = toolsTypeId;
    }

    public void setToolsTypeName(String toolsTypeName) {
        this.toolsTypeName = toolsTypeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
