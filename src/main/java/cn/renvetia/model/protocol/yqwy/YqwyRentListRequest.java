/*
 * Parameters of the rent list request: the fixed target getRentList, plus a choose type and a type
 * id that the constructor takes and setters can replace. Neither has a getter.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyRentListRequest extends YqwyBaseRequest {
    private String target = "getRentList";
    private String choosetype;
    private String typeid;

    public YqwyRentListRequest(String choosetype, String typeid) {
        this.choosetype = choosetype;
        this.typeid = typeid;
    }

    public void setChoosetype(String choosetype) {
        this.choosetype = choosetype;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
