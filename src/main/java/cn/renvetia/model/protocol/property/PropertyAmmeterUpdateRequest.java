/*
 * Request for the getAmmeterUpdate target; it carries ZWMR00, ZWMR04 and ZWMR08, one field more
 * than the delete request, each set through a write-only setter.
 */
package cn.renvetia.model.protocol.property;

public class PropertyAmmeterUpdateRequest extends PropertyBaseRequest {
    private String target = "getAmmeterUpdate";
    private String ZWMR00;
    private String ZWMR04;
    private String ZWMR08;

    public void setZWMR00(String ZWMR00) {
        this.ZWMR00 = ZWMR00;
    }

    public void setZWMR04(String ZWMR04) {
        this.ZWMR04 = ZWMR04;
    }

    public void setZWMR08(String ZWMR08) {
        this.ZWMR08 = ZWMR08;
    }
}
