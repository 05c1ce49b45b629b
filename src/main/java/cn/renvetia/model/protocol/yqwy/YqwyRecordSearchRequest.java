/*
 * Request fixing the target "getRecordSearch", with an id set once by its constructor.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyRecordSearchRequest extends YqwyBaseRequest {
    private String target = "getRecordSearch";
    private String id;

    public YqwyRecordSearchRequest(String id) {
        this.id = id;
    }
}
