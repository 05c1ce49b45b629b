/*
 * Request for getAskOnlineDetail, naming the question by the askKey set through setAskKey.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceAskOnlineDetailRequest extends ServiceBaseListRequest {
    private String target = "getAskOnlineDetail";
    private String askKey;

    public void setAskKey(String askKey) {
        this.askKey = askKey;
    }
}
