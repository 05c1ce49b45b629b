/*
 * Requests dispute data for one year with target getDisputeByMonth, sharing the service-center
 * namespace constant.
 */
package cn.renvetia.model.protocol.servicecenter;

import cn.telvobex.feep.core.network.request.RequestContent;

public class ServiceDisputeMonthRequest extends RequestContent {
    public String target = "getDisputeByMonth";

    /**
     * No constructor sets year, so it stays null until assigned or set.
     */
    public String year;

    public String getTarget() {
        return target;
    }

    public String getYear() {
        return year;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setYear(String year) {
        this.year = year;
    }

    @Override
    public String getNameSpace() {
        return ServiceBaseRequest.NAMESPACE;
    }
}
