/*
 * Mutable holder for one header of an investment statistics view: a type label, total and finished
 * counts, and their unit, all stored as strings.
 */
package cn.renvetia.model.entity.govproject;

public class GovProjectStatisInverstmentHeaderEntitiy {
    private String type;
    private String totalNum;
    private String finishNum;
    private String unit;

    /**
     * Counts stay as text, so any comparison or sum of totalNum and finishNum needs parsing by the
     * caller.
     */
    public GovProjectStatisInverstmentHeaderEntitiy(String type, String totalNum, String finishNum, String unit) {
        this.type = type;
        this.totalNum = totalNum;
        this.finishNum = finishNum;
        this.unit = unit;
    }

    public String getFinishNum() {
        return finishNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public void setFinishNum(String finishNum) {
        this.finishNum = finishNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
