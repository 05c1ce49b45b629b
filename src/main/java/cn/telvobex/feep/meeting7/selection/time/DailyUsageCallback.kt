/*
 * Adapts a room-usage request callback to an Rx subscriber: every outcome ends with one emission
 * and then completion, never an error.
 */
package cn.telvobex.feep.meeting7.selection.time

import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import cn.telvobex.feep.meeting7.protocol.DailyRoomUsageResponse
import cn.telvobex.feep.meeting7.ui.bean.RoomUsage
import rx.Subscriber

class DailyUsageCallback(private val subscriber: Subscriber<in List<RoomUsage>>) : RequestCallback<DailyRoomUsageResponse>() {


    override fun onCompleted(response: DailyRoomUsageResponse?) {
        // A missing response or missing data also emits null rather than an error.
        subscriber.onNext(response?.data?.usages)
        subscriber.onCompleted()
    }

    override fun onFailure(e: RequestException?) {
        // 请求失败时按无占用数据处理
        subscriber.onNext(null)
        subscriber.onCompleted()
    }
}
