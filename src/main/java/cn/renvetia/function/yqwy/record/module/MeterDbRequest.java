package cn.renvetia.function.yqwy.record.module;

import cn.renvetia.model.protocol.property.PropertyBaseRequest;

/**
 * Asks where the meter database of the current user can be downloaded (MeterDbResponse).
 */
public class MeterDbRequest extends PropertyBaseRequest {
    private String target = "getMeterDb";
    private String remark;
    private String userid;
    private String unitcode;

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }
}
