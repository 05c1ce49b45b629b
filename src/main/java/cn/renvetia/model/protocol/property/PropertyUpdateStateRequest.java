/*
 * Request for getUpdateState that names one record by masterkey and a type; both are set by
 * setters and stay null until set.
 */
package cn.renvetia.model.protocol.property;

public class PropertyUpdateStateRequest extends PropertyBaseRequest {
    private String target = "getUpdateState";
    private String masterkey;
    private String type;

    public void setMasterkey(String masterkey) {
        this.masterkey = masterkey;
    }

    public void setType(String type) {
        this.type = type;
    }
}
