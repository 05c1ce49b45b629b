/*
 * Holds yearly and monthly intention and sign counts, each paired with a trend value, all as
 * strings on the response itself. Each getter returns null for a value that was not filled. Counts
 * and trends must be parsed before any arithmetic or comparison, and the class does not define how
 * a trend is encoded.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class EnterpriseMainResponse extends ResponseContent {
    private String yearIntention;
    private String yearIntentionTrend;
    private String yearSign;
    private String yearSignTrend;
    private String monthIntention;
    private String monthIntentionTrend;
    private String monthSign;
    private String monthSignTrend;

    public String getYearIntention() {
        return yearIntention;
    }

    public String getYearIntentionTrend() {
        return yearIntentionTrend;
    }

    public String getYearSign() {
        return yearSign;
    }

    public String getYearSignTrend() {
        return yearSignTrend;
    }

    public String getMonthIntention() {
        return monthIntention;
    }

    public String getMonthIntentionTrend() {
        return monthIntentionTrend;
    }

    public String getMonthSign() {
        return monthSign;
    }

    public String getMonthSignTrend() {
        return monthSignTrend;
    }
}
