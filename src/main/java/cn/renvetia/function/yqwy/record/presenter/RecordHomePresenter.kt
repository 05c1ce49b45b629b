/*
 * Sends meter-task requests through the shared AppConfig request channel and passes the results to
 * the RecordView. The view's update methods run from the request callbacks, so results arrive only
 * after the call returns. A successful task update also sets the form's edit state to "0" in
 * MeterRepository. isLaterThanLimitTime is a local date check that makes no request.
 */
package cn.renvetia.function.yqwy.record.presenter

import android.text.TextUtils
import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import cn.renvetia.function.yqwy.record.module.MainForm
import cn.renvetia.function.yqwy.record.module.Meter
import cn.renvetia.function.yqwy.record.module.MeterDataUtil
import cn.renvetia.function.yqwy.record.module.MeterTaskInfoRequest
import cn.renvetia.function.yqwy.record.module.MeterTaskInfoResponse
import cn.renvetia.function.yqwy.record.module.UpdateMeterTaskRequest
import cn.renvetia.function.yqwy.record.module.UpdateMeterTaskResponse
import cn.renvetia.function.yqwy.record.source.MeterRepository
import cn.renvetia.mvp.recordonline.RecordView
import java.text.SimpleDateFormat
import java.util.Locale

class RecordHomePresenter(val view: RecordView) {

    fun requestFormRecheck() {
        AppConfig.getInstance().request(MeterTaskInfoRequest(), object : RequestCallback<MeterTaskInfoResponse>() {
            override fun onCompleted(responseContent: MeterTaskInfoResponse) {
                view.updateMeterTaskInfo(responseContent.list)
            }
        })
    }

    /**
     * taskDetailList is sent as given; position only tells the view which row the result belongs
     * to.
     */
    fun requestUpdateMeterTask(position: Int, taskDetailList: List<Meter>, form: MainForm?) {
        val request = UpdateMeterTaskRequest()
        request.taskDetailList = taskDetailList

        AppConfig.getInstance().request(request, object : RequestCallback<UpdateMeterTaskResponse>() {
            override fun onCompleted(responseContent: UpdateMeterTaskResponse) {
                // The view is notified only when errorCode is "0" and detail is present; any other
                // response leaves it with no call at all.
                if (TextUtils.equals("0", responseContent.errorCode) && responseContent.detail != null) {
                    val detail = responseContent.detail
                    // A detail code of "1" counts as success and clears the form's edit state; any
                    // other code passes its code and msg through to the view.
                    if (TextUtils.equals("1", detail.code)) {
                        view.updateRecordList(position)
                        MeterRepository.get().updateFormEditState(form, "0")
                    } else {
                        view.updateRecordListFaile(position, responseContent.detail.code, responseContent.detail.msg)
                    }
                }
            }

            override fun onFailure(repositoryException: RequestException) {
                super.onFailure(repositoryException)
                // A transport failure reaches the view as the same failure call, with an empty
                // code and message.
                view.updateRecordListFaile(position, "", "")
            }
        })
    }

    fun isLaterThanLimitTime(form: MainForm): Boolean {
        // Only the date part counts, parsed in the device time zone, so the result turns true at
        // the start of the day after the limit day. Text that does not fit "yyyy-MM-dd" makes
        // parse throw.
        val meterTime = MeterDataUtil.getMeterTime(form.timeLimit)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .parse(meterTime)
        val time = format.time
        return time + 24 * 60 * 60 * 1000 <= System.currentTimeMillis()
    }

}
