package cn.renvetia.model.entity.industry;

/**
 * One software copyright of an enterprise.
 */
public class IndustryCopyrightVO {

    private String PRODUCT_NAME;
    private String EMPOWER_ORG;//authorising institute
    private boolean last;//set on the last row, which hides its divider

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }

    public String getEMPOWER_ORG() {
        return EMPOWER_ORG;
    }

    public boolean isLast() {
        return last;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
    }

    public void setEMPOWER_ORG(String EMPOWER_ORG) {
        this.EMPOWER_ORG = EMPOWER_ORG;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
