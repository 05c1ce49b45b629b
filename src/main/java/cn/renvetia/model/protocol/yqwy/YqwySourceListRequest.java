package cn.renvetia.model.protocol.yqwy;
public class YqwySourceListRequest extends YqwyBaseRequest {
    private String year;
    private String target = "getSourceList";

    public void setYear(String year) {
        this.year = year;
    }
}
