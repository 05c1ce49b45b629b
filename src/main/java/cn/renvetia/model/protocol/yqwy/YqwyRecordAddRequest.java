package cn.renvetia.model.protocol.yqwy;
public class YqwyRecordAddRequest extends YqwyBaseRequest {
    private String readingthisp;
    private String readingthisj;
    private String readingthisg;
    private String readingthisf;
    private String readingthis;
    private String target = "getRecordAdd";

    public void setReadingthisp(String readingthisp) {
        this.readingthisp = readingthisp;
    }

    public void setReadingthisj(String readingthisj) {
        this.readingthisj = readingthisj;
    }

    public void setReadingthisg(String readingthisg) {
        this.readingthisg = readingthisg;
    }

    public void setReadingthisf(String readingthisf) {
        this.readingthisf = readingthisf;
    }

    public void setReadingthis(String readingthis) {
        this.readingthis = readingthis;
    }
}
