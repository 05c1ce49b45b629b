/*
 * Request carrying a project type and a year as Strings; projectType has a getter and setter,
 * while year has only a setter and stays null until it is called.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Description：项目转化漏斗,返回多个招商项目阶段
 * <p>
 */
public class EnterpriseProFunnelPlotRequest extends RequestContent {
    /**
     * Equal to the literal returned by getNameSpace; a change to one must be copied to the other.
     */
    public static final String NAMESPACE = "InvestProjectFunnelPlotRequest";
    public static final String GOUDI = "1";
    public static final String ZULIN = "2";
    public static final String XIAOSHOU = "3";
    private String projectType;
    private String year;

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String getNameSpace() {
        return "InvestProjectFunnelPlotRequest";
    }
}
