/*
 * Request for getRepairDetail; the masterkey is fixed by the constructor, with no setter to change
 * it.
 */
package cn.renvetia.model.protocol.property;

public class PropertyRepairDetailRequest extends PropertyBaseRequest {
    private String target = "getRepairDetail";
    private String masterkey;

    public PropertyRepairDetailRequest(String masterkey) {
        this.masterkey = masterkey;
    }
}
