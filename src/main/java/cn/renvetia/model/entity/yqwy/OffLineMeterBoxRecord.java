package cn.renvetia.model.entity.yqwy;

import java.io.Serializable;

/**
 * A meter reading kept on the device while there is no network; sent later in one batch.
 */
public class OffLineMeterBoxRecord implements Serializable {

    private static final long serialVersionUID = 1L;

    private String meterid;
    private String readingid;
    private String readingthis;//the reading entered

    public String getMeterid() {
        return meterid;
    }

    public String getReadingid() {
        return readingid;
    }

    public String getReadingthis() {
        return readingthis;
    }

    public void setMeterid(String meterid) {
        this.meterid = meterid;
    }

    public void setReadingid(String readingid) {
        this.readingid = readingid;
    }

    public void setReadingthis(String readingthis) {
        this.readingthis = readingthis;
    }
}
