package cn.renvetia.model.entity.industry;

/**
 * One trademark of an enterprise.
 */
public class IndustryTradeMarkVO {

    private String TRADEMARK_NAME;
    private boolean last;//set on the last row, which hides its divider

    public String getTRADEMARK_NAME() {
        return TRADEMARK_NAME;
    }

    public boolean isLast() {
        return last;
    }

    public void setTRADEMARK_NAME(String TRADEMARK_NAME) {
        this.TRADEMARK_NAME = TRADEMARK_NAME;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
