/*
 * Holds one chart legend entry: an industry title, its output value text, the color shared by the
 * chart and the legend marker, and an optional unit.
 */
package cn.renvetia.model.entity.govland;

public class GovLandLegendEntity {
    private int color;//上图和图例标识颜色
    private String outputValue;//产值
    private String title;//行业类型
    private String unit;//单位

    /**
     * Arguments run title, outputValue, color, unit.
     */
    public GovLandLegendEntity(String title, String outputValue, int color, String unit) {
        this.title = title;
        this.outputValue = outputValue;
        this.color = color;
        this.unit = unit;
    }

    public int getColor() {
        return color;
    }

    public String getOutputValue() {
        return outputValue;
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

    public void setOutputValue(String outputValue) {
        this.outputValue = outputValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * The three-argument form leaves unit null, so callers that show a unit must use the
     * four-argument constructor or setUnit.
     */
    public GovLandLegendEntity(String title, String outputValue, int color) {
        this.title = title;
        this.outputValue = outputValue;
        this.color = color;
    }
}
