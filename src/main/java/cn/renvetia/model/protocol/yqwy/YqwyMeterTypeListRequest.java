/*
 * Parameterless Yqwy request that only fixes its target to "getMeterTypeList".
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyMeterTypeListRequest extends YqwyBaseRequest {
    private String target = "getMeterTypeList";
}
