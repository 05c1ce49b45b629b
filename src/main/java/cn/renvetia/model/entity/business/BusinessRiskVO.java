/*
 * Holds one risk record as eight strings with plain accessors. The level and the source are stored
 * as names, not as the refIds of the reference lists.
 */
package cn.renvetia.model.entity.business;

/**
 * One risk recorded against a project.
 */
public class BusinessRiskVO {

    /**
     * The attachment count, kept as text, so it must be parsed before any comparison.
     */
    private String attaCounts;
    private String masterKey;
    private String recordDateShow;
    /**
     * The recorder's id is kept beside recordMenName, and nothing here keeps the two consistent.
     */
    private String recordMenId;
    private String recordMenName;
    private String riskExplain;
    private String riskLevel;//低 / 中 / 高
    private String sourceName;

    public String getAttaCounts() {
        return attaCounts;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getRecordDateShow() {
        return recordDateShow;
    }

    public String getRecordMenId() {
        return recordMenId;
    }

    public String getRecordMenName() {
        return recordMenName;
    }

    public String getRiskExplain() {
        return riskExplain;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setAttaCounts(String attaCounts) {
        this.attaCounts = attaCounts;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setRecordDateShow(String recordDateShow) {
        this.recordDateShow = recordDateShow;
    }

    public void setRecordMenId(String recordMenId) {
        this.recordMenId = recordMenId;
    }

    public void setRecordMenName(String recordMenName) {
        this.recordMenName = recordMenName;
    }

    public void setRiskExplain(String riskExplain) {
        this.riskExplain = riskExplain;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
