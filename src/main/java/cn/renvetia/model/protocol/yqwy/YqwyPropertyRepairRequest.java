/*
 * Request fixing the target "getPropertyRepair", with type and istotal filters that are both null
 * until their setters run.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyPropertyRepairRequest extends YqwyBaseRequest {
    private String target = "getPropertyRepair";
    private String type;
    private String istotal;

    public void setType(String type) {
        this.type = type;
    }

    public void setIstotal(String istotal) {
        this.istotal = istotal;
    }
}
