/*
 * Callbacks for refreshing a record list by type, reporting a failed refresh with a code and
 * message, and showing meter task entries.
 */
package cn.renvetia.mvp.recordonline

import cn.renvetia.function.yqwy.record.module.MeterTaskInfoResponse

interface RecordView {
    fun updateRecordList(type: Int);

    fun updateRecordListFaile(type: Int, errorCode: String, errorMessage: String);
    fun updateMeterTaskInfo(arrayList: List<MeterTaskInfoResponse.ListBean>);
}
