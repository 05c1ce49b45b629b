/*
 * Request fixing the target "getRecordAdd". It carries a reading id and five new reading values,
 * each set through its own setter.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyRecordAddRequest extends YqwyBaseRequest {
    private String target = "getRecordAdd";
    /**
     * No constructor sets anything, so every field stays null until its setter runs. The
     * lower-case names differ from the readingThis spellings in YqwyMeterListResponse.
     */
    private String readingid;
    private String readingthis;
    private String readingthisj;
    private String readingthisf;
    private String readingthisp;
    private String readingthisg;

    public void setReadingid(String readingid) {
        this.readingid = readingid;
    }

    public void setReadingthis(String readingthis) {
        this.readingthis = readingthis;
    }

    public void setReadingthisj(String readingthisj) {
        this.readingthisj = readingthisj;
    }

    public void setReadingthisf(String readingthisf) {
        this.readingthisf = readingthisf;
    }

    public void setReadingthisp(String readingthisp) {
        this.readingthisp = readingthisp;
    }

    public void setReadingthisg(String readingthisg) {
        this.readingthisg = readingthisg;
    }
}
