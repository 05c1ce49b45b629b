/*
 * Holds one enterprise row of the above- and below-scale lists as five string fields, each set and
 * read on its own with no parsing; every field starts null until its setter runs.
 */
package cn.renvetia.model.entity.industry;

/**
 * One enterprise of the above/below-scale lists.
 */
public class IndustryTypeCountsVO {

    private String YEMI00;//enterprise id
    private String YEMI01;//enterprise name
    private String YEMI20_VAL;
    /**
     * YEMI59 and YEMI59_VAL are set separately, so nothing here keeps the code and its name in
     * step.
     */
    private String YEMI59;//scale type
    private String YEMI59_VAL;//scale type name

    public String getYEMI00() {
        return YEMI00;
    }

    public String getYEMI01() {
        return YEMI01;
    }

    public String getYEMI20_VAL() {
        return YEMI20_VAL;
    }

    public String getYEMI59() {
        return YEMI59;
    }

    public String getYEMI59_VAL() {
        return YEMI59_VAL;
    }

    public void setYEMI00(String YEMI00) {
        this.YEMI00 = YEMI00;
    }

    public void setYEMI01(String YEMI01) {
        this.YEMI01 = YEMI01;
    }

    public void setYEMI20_VAL(String YEMI20_VAL) {
        this.YEMI20_VAL = YEMI20_VAL;
    }

    public void setYEMI59(String YEMI59) {
        this.YEMI59 = YEMI59;
    }

    public void setYEMI59_VAL(String YEMI59_VAL) {
        this.YEMI59_VAL = YEMI59_VAL;
    }
}
