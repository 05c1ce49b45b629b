/*
 * Holds one enterprise entry: corp_logo, industry_type and industrialtypename, yemi01, an int
 * yemi00, oss, and output and tax figures each kept as a value string beside its own unit string.
 * Every accessor passes its field through unchanged, with no number parsing and no defaults.
 */
package cn.renvetia.model.entity.industry;

public class IndustryEnterpriseDistriVO {


    private String corp_logo;
    private String industry_type;
    private String lng;
    private String industrialtypename;
    private String yemi01;
    /**
     * Unlike the String ids in the other classes here, yemi00 is an int, so an entry that never
     * had it set reads as 0, not null, and a missing id cannot be told apart from 0.
     */
    private int yemi00;
    private String oss;
    private String outputUnit;
    /**
     * Kept as text, so arithmetic or sorting on it needs parsing first, and its meaning depends on
     * outputUnit; taxValue and taxUnit work the same way.
     */
    private String outputValue;
    private String taxUnit;
    private String taxValue;
    /**
     * tax_revenue is a separate field from taxValue; setting one does not update the other.
     */
    private String tax_revenue;

    public String getCorp_logo() {
        return corp_logo;
    }

    public String getIndustrialtypename() {
        return industrialtypename;
    }

    public String getIndustry_type() {
        return industry_type;
    }

    public String getOss() {
        return oss;
    }

    public String getOutputUnit() {
        return outputUnit;
    }

    public String getOutputValue() {
        return outputValue;
    }


    public String getTaxUnit() {
        return taxUnit;
    }

    public String getTaxValue() {
        return taxValue;
    }

    public String getTax_revenue() {
        return tax_revenue;
    }

    public int getYemi00() {
        return yemi00;
    }

    public String getYemi01() {
        return yemi01;
    }

    public void setCorp_logo(String corp_logo) {
        this.corp_logo = corp_logo;
    }

    public void setIndustrialtypename(String industrialtypename) {
        this.industrialtypename = industrialtypename;
    }

    public void setIndustry_type(String industry_type) {
        this.industry_type = industry_type;
    }

    public void setOss(String oss) {
        this.oss = oss;
    }

    public void setOutputUnit(String outputUnit) {
        this.outputUnit = outputUnit;
    }

    public void setOutputValue(String outputValue) {
        this.outputValue = outputValue;
    }

    public void setTaxUnit(String taxUnit) {
        this.taxUnit = taxUnit;
    }

    public void setTaxValue(String taxValue) {
        this.taxValue = taxValue;
    }

    public void setTax_revenue(String tax_revenue) {
        this.tax_revenue = tax_revenue;
    }

    public void setYemi00(int yemi00) {
        this.yemi00 = yemi00;
    }

    public void setYemi01(String yemi01) {
        this.yemi01 = yemi01;
    }
}
