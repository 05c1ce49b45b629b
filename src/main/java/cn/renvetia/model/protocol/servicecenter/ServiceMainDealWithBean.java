/*
 * A plain holder with no superclass for one entry of count, title and color, plus optional
 * progress and unit text.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceMainDealWithBean {

    /**
     * color is the only int field; the others are strings.
     */
    private int color;
    private String progress;
    private String count;
    private String title;
    private String unit;

    /**
     * Sets only count, title and color; progress and unit stay null until their setters run, so
     * readers must allow for null.
     */
    public ServiceMainDealWithBean(String count, String title,int color) {
        this.count = count;
        this.title = title;
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public String getCount() {
        return count;
    }

    public String getProgress() {
        return progress;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit() {
        return unit;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
