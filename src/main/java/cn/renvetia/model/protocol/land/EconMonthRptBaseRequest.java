/*
 * Base class for the monthly-report requests. Its getNameSpace override supplies the namespace
 * they share.
 */
package cn.renvetia.model.protocol.land;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EconMonthRptBaseRequest extends RequestContent {
    @Override
    public String getNameSpace() {
        return "EconMonthRptRequest";
    }

}
