/*
 * Source list request: the fixed target getSourceList plus a year, set as a string.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwySourceListRequest extends YqwyBaseRequest {
    private String target = "getSourceList";
    private String year;

    public void setYear(String year) {
        this.year = year;
    }
}
