/*
 * Holds one entry of a service-application breakdown: a count, a name and a HistogramVO, plus a
 * color and a percentage. The constructor sets only the first three. color stays 0 and percentage
 * stays null until their setters run. count and percentage are kept as strings, and no arithmetic
 * is done on them here.
 */
package cn.renvetia.model.entity.servicecenter;

import cn.renvetia.support.view.histogram.HistogramVO;

public class ServiceApplyBean {
    private String count;
    private String name;
    /**
     * 0 until setColor is called, because the constructor does not take a color.
     */
    private int color;
    private HistogramVO histogramVO;
    private String percentage;

    /**
     * The HistogramVO reference is stored as passed, so later changes to that object show through
     * getHistogramVO.
     */
    public ServiceApplyBean(String count, String name, HistogramVO histogramVO) {
        this.count = count;
        this.name = name;
        this.histogramVO = histogramVO;
    }

    public int getColor() {
        return color;
    }

    public String getCount() {
        return count;
    }

    public HistogramVO getHistogramVO() {
        return histogramVO;
    }

    public String getName() {
        return name;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setHistogramVO(HistogramVO histogramVO) {
        this.histogramVO = histogramVO;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }
}
