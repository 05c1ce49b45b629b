/*
 * Holds one award's name, issuing authority and support fund as strings, plus a last flag. The
 * flag defaults to false, so only a row marked through setLast hides its divider.
 */
package cn.renvetia.model.entity.industry;

/**
 * One award of an enterprise.
 */
public class IndustryAwardVO {

    private String AWARD_NAME;
    private String EMPOWER_ORG;//issuing authority
    private String SUPPORT_FUND;
    private boolean last;//set on the last row, which hides its divider

    public String getAWARD_NAME() {
        return AWARD_NAME;
    }

    public String getEMPOWER_ORG() {
        return EMPOWER_ORG;
    }

    public String getSUPPORT_FUND() {
        return SUPPORT_FUND;
    }

    public boolean isLast() {
        return last;
    }

    public void setAWARD_NAME(String AWARD_NAME) {
        this.AWARD_NAME = AWARD_NAME;
    }

    public void setEMPOWER_ORG(String EMPOWER_ORG) {
        this.EMPOWER_ORG = EMPOWER_ORG;
    }

    public void setSUPPORT_FUND(String SUPPORT_FUND) {
        this.SUPPORT_FUND = SUPPORT_FUND;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
