/*
 * Request with a fixed target carrying unitName and changeUnitcode, both with getters and setters.
 */
package cn.renvetia.model.protocol.parttimer;

/**
 * Switches the user to another company.
 */
public class ParttimeOperationRequest extends ParttimeBaseRequest {
    private String target = "getOperation";
    private String unitName;
    /**
     * The name changeUnitcode keeps its lower-case c, so its accessors are getChangeUnitcode and
     * setChangeUnitcode.
     */
    private String changeUnitcode;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getChangeUnitcode() {
        return changeUnitcode;
    }

    public void setChangeUnitcode(String changeUnitcode) {
        this.changeUnitcode = changeUnitcode;
    }
}
