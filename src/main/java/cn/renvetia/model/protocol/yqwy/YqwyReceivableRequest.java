/*
 * Request fixing the target "getReceivable", with a year filter that is null until set.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyReceivableRequest extends YqwyBaseRequest {
    private String target = "getReceivable";
    private String year;

    public void setYear(String year) {
        this.year = year;
    }
}
