/*
 * A code-and-name pair for an asset type, plus a selection flag that is changed through setStatus.
 */
package cn.renvetia.model.entity.asset;

/**
 * One asset type of the catalogue.
 */
public class AssetTypeVO {

    private String typeCode;
    private String typeName;
    /**
     * An int defaulting to 0, so a new object starts unselected.
     */
    private int status;//1 = selected

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getStatus() {
        return status;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
