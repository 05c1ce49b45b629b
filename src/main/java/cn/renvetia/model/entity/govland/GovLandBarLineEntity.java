/*
 * Holds x-axis labels and three colour ints for a bar-and-line chart.
 */
package cn.renvetia.model.entity.govland;

public class GovLandBarLineEntity {
    private String[] xValue;
    private int barBgColor;
    private int xValueTextColor;
    private int lineColor;
}
