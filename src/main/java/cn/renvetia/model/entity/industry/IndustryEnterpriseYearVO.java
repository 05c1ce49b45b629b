package cn.renvetia.model.entity.industry;

/**
 * One enterprise of the by-age list.
 */
public class IndustryEnterpriseYearVO {

    private String YEMI00;//enterprise id
    private String YEMI01;//enterprise name
    private String YEMI19;//date of entering the park
    private String YEARS;//years in the park

    public String getYEMI00() {
        return YEMI00;
    }

    public String getYEMI01() {
        return YEMI01;
    }

    public String getYEMI19() {
        return YEMI19;
    }

    public String getYEARS() {
        return YEARS;
    }

    public void setYEMI00(String YEMI00) {
        this.YEMI00 = YEMI00;
    }

    public void setYEMI01(String YEMI01) {
        this.YEMI01 = YEMI01;
    }

    public void setYEMI19(String YEMI19) {
        this.YEMI19 = YEMI19;
    }

    public void setYEARS(String YEARS) {
        this.YEARS = YEARS;
    }
}
