/*
 * Holds one entry of a breakdown: a title, a float radio, an int color, a proportion string, and
 * content and unit text, all read and written through plain accessors.
 */
package cn.renvetia.model.entity.industry;

public class GovDistributeEntity {
    private String title;
    private float radio;
    private int color;
    private String proportion;

    public int getColor() {
        return color;
    }

    /**
     * Returns "" instead of null, so a caller can show or join it without a null check; getUnit
     * does the same, while getTitle and getProportion can still return null.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    private String content;

    public String getProportion() {
        return proportion;
    }

    public float getRadio() {
        return radio;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit == null ? "" : unit;
    }

    private String unit;

    public void setColor(int color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public void setRadio(float radio) {
        this.radio = radio;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
