/*
 * Request for getRepairType; istotal is given once to the constructor and has no setter.
 */
package cn.renvetia.model.protocol.property;

public class PropertyRepairTypeRequest extends PropertyBaseRequest {
    private String target = "getRepairType";
    private String istotal;

    public PropertyRepairTypeRequest(String istotal) {
        this.istotal = istotal;
    }
}
