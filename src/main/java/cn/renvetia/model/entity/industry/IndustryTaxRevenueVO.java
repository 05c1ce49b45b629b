/*
 * Carries three strings, content, km and year, through plain getters and setters; nothing is
 * parsed or defaulted, so year stays text and unset fields read as null.
 */
package cn.renvetia.model.entity.industry;

public class IndustryTaxRevenueVO {


    private String content;
    private String km;
    private String year;

    public String getContent() {
        return content;
    }

    public String getKm() {
        return km;
    }

    public String getYear() {
        return year;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKm(String km) {
        this.km = km;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
