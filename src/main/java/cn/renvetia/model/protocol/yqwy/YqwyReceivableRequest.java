package cn.renvetia.model.protocol.yqwy;
public class YqwyReceivableRequest extends YqwyBaseRequest {
    private String year;
    private String target = "getReceivable";

    public void setYear(String year) {
        this.year = year;
    }
}
