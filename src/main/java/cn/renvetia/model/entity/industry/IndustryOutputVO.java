/*
 * Holds one output row: YEMI00, YEMI01, an OUTPUT string with its unit, and a viewType for a list
 * with two row kinds.
 */
package cn.renvetia.model.entity.industry;

public class IndustryOutputVO {

    /**
     * The two constants only need to differ from each other; viewType starts as ITEMTTYPE, so
     * every row is an item until setViewType(FIRSTTYPE) is called on it.
     */
    public static final int FIRSTTYPE = 0x5;
    public static final int ITEMTTYPE = 0x6;

    public String getOUTPUT() {
        return OUTPUT;
    }

    public String getUnit() {
        return unit;
    }

    public int getViewType() {
        return viewType;
    }

    public String getYEMI00() {
        return YEMI00;
    }

    public String getYEMI01() {
        return YEMI01;
    }

    private String YEMI00;
    private String YEMI01;
    private String OUTPUT;
    private String unit;
    private int viewType = ITEMTTYPE;

    public void setOUTPUT(String OUTPUT) {
        this.OUTPUT = OUTPUT;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setYEMI00(String YEMI00) {
        this.YEMI00 = YEMI00;
    }

    public void setYEMI01(String YEMI01) {
        this.YEMI01 = YEMI01;
    }
}
