package cn.renvetia.model.entity.business;

/**
 * One entry of a reference list (risk levels, risk sources): its id and its name.
 */
public class BusinessRiskLevelVO {

    private String refId;
    private String refName;

    public String getRefId() {
        return refId;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }
}
