/*
 * Plain holder for one foreign-investment data point: a month label, its value and a rang string,
 * all kept as text.
 */
package cn.renvetia.model.entity.govland;

//招商引资 外资引进
public class GovLandInvestForeignEntity {
    private String value;
    private String rang;
    private String month;

    /**
     * Arguments run month, value, rang, which is not the order the fields are declared in.
     */
    public GovLandInvestForeignEntity(String month, String value, String rang) {
        this.month = month;
        this.value = value;
        this.rang = rang;
    }

    public String getMonth() {
        return month;
    }

    public String getRang() {
        return rang;
    }

    public String getValue() {
        return value;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setRang(String rang) {
        this.rang = rang;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
