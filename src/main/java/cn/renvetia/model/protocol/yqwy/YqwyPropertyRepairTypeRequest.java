/*
 * Request fixing the target "getPropertyRepairType", with an istotal value set once by its
 * constructor.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyPropertyRepairTypeRequest extends YqwyBaseRequest {
    private String target = "getPropertyRepairType";
    private String istotal;

    public YqwyPropertyRepairTypeRequest(String istotal) {
        this.istotal = istotal;
    }
}
