/*
 * Request for the getRentRight operation, carrying an optional area id set through setAreaid.
 */
package cn.renvetia.model.protocol.property;

public class PropertyRentRightRequest extends PropertyBaseRequest {
    private String target = "getRentRight";
    private String areaid;

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }
}
