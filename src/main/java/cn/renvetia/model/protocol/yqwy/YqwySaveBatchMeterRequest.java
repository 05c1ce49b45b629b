/*
 * Sends many offline meter box records in one request under the fixed target getSaveBatchMeter;
 * the caller sets the list, which has no getter.
 */
package cn.renvetia.model.protocol.yqwy;

import cn.renvetia.model.entity.yqwy.OffLineMeterBoxRecord;

import java.util.List;

public class YqwySaveBatchMeterRequest extends YqwyBaseRequest {
    private String target = "getSaveBatchMeter";
    private List<OffLineMeterBoxRecord> list;

    public void setList(List<OffLineMeterBoxRecord> list) {
        this.list = list;
    }
}
