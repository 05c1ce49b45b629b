/*
 * Holds one main indicator row as three strings, name, value and rang, kept exactly as passed.
 */
package cn.renvetia.model.entity.govland;

public class GovLandEnterpriseMainIndex {
    /**
     * Arguments go straight into the fields with no checks, so nulls are kept.
     */
    public GovLandEnterpriseMainIndex(String name, String value, String rang) {
        this.name = name;
        this.value = value;
        this.rang = rang;
    }

    private String name;
    private String value;
    private String rang;

    public String getName() {
        return name;
    }

    public String getRang() {
        return rang;
    }

    public String getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRang(String rang) {
        this.rang = rang;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
