/*
 * Immutable row for the reading editor: the constructor fixes all five strings, and they are only
 * read afterwards.
 */
package cn.renvetia.model.protocol.yqwy;

/**
 * One row of the reading editor: last and this reading, their difference and the month-on-month change.
 */
public class YqwyRecordEditBean {
    private String lastNum;
    private String thisNum;
    private String betweenNum;
    private String chain;
    private String meterType;

    /**
     * Values are stored as given, and nothing checks that betweenNum matches thisNum minus
     * lastNum. For last "120" and this "150", the caller must pass "30" itself.
     */
    public YqwyRecordEditBean(String lastNum, String thisNum, String betweenNum, String chain, String meterType) {
        this.lastNum = lastNum;
        this.thisNum = thisNum;
        this.betweenNum = betweenNum;
        this.chain = chain;
        this.meterType = meterType;
    }

    public String getLastNum() {
        return lastNum;
    }

    public String getThisNum() {
        return thisNum;
    }

    public String getBetweenNum() {
        return betweenNum;
    }

    public String getChain() {
        return chain;
    }

    public String getMeterType() {
        return meterType;
    }
}
