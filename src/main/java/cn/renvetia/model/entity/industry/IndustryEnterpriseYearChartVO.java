package cn.renvetia.model.entity.industry;

/**
 * One bar of the by-age chart: the number of enterprises (TOTAL) in one age band (TYPE).
 */
public class IndustryEnterpriseYearChartVO {

    public int TOTAL;
    public String TYPE;

    /**
     * The count as text, for labels.
     */
    public String getTOTAL() {
        return String.valueOf(TOTAL);
    }

    public String getTYPE() {
        return TYPE;
    }
}
