/*
 * Request for the getMeterReading target carrying one masterkey string, set through a write-only
 * setter.
 */
package cn.renvetia.model.protocol.property;

public class PropertyMeterReadingRequest extends PropertyBaseRequest {
    private String target = "getMeterReading";
    private String masterkey;

    public void setMasterkey(String masterkey) {
        this.masterkey = masterkey;
    }
}
