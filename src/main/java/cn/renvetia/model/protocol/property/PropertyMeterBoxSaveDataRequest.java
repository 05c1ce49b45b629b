/*
 * Request for the getMeterBoxSaveData target carrying six ZWMR strings, each through its own
 * write-only setter.
 */
package cn.renvetia.model.protocol.property;

public class PropertyMeterBoxSaveDataRequest extends PropertyBaseRequest {
    private String target = "getMeterBoxSaveData";
    /**
     * ZWMR01, ZWMR02, ZWMR03, ZWMR08 and ZWMR09 all appear in the old-data detail, so they can be
     * copied across from it, with ZWMR04 added; an uncalled setter leaves its field null.
     */
    private String ZWMR01;
    private String ZWMR02;
    private String ZWMR03;
    private String ZWMR04;
    private String ZWMR08;
    private String ZWMR09;

    public void setZWMR01(String ZWMR01) {
        this.ZWMR01 = ZWMR01;
    }

    public void setZWMR02(String ZWMR02) {
        this.ZWMR02 = ZWMR02;
    }

    public void setZWMR03(String ZWMR03) {
        this.ZWMR03 = ZWMR03;
    }

    public void setZWMR04(String ZWMR04) {
        this.ZWMR04 = ZWMR04;
    }

    public void setZWMR08(String ZWMR08) {
        this.ZWMR08 = ZWMR08;
    }

    public void setZWMR09(String ZWMR09) {
        this.ZWMR09 = ZWMR09;
    }
}
