package cn.renvetia.function.yqwy.record.module;

import cn.renvetia.model.protocol.property.PropertyBaseRequest;

/**
 * Asks for the review state of the reading forms (MeterTaskInfoResponse).
 */
public class MeterTaskInfoRequest extends PropertyBaseRequest {
    private String target = "getMeterTaskInfo";
}
