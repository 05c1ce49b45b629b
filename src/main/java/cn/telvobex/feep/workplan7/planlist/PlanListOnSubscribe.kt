/*
 * Turns one plan-list network request into an RxJava source. Each subscription builds a
 * PlanListRequest from the stored paging and filter values, sends it through AppConfig, and wraps
 * the subscriber in PlanListSubscriber, which forwards the response or the error.
 */
package cn.telvobex.feep.workplan7.planlist

import cn.telvobex.android.protocol.entity.workplan.PlanListRequest
import cn.telvobex.android.protocol.entity.workplan.PlanListResponse
import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.workplan7.model.PlanFilterContent

import rx.Observable
import rx.Subscriber

internal class PlanListOnSubscribe : Observable.OnSubscribe<PlanListResponse> {
    private val mySend: Boolean
    private val page: Int
    private val pageSize: Int
    private val content: PlanFilterContent?

    constructor(send: Boolean, page: Int, pageSize: Int, content: PlanFilterContent?) {
        mySend = send
        this.page = page
        this.pageSize = pageSize
        this.content = content
    }

    override fun call(subscriber: Subscriber<in PlanListResponse>) {
        val request = PlanListRequest()
        // A true flag is sent as the string "0" and false as "1".
        request.mySend = if (mySend) "0" else "1"
        request.page = page.toString()
        request.pageSize = pageSize.toString()
        // With a null filter, user, type and time fields all stay null, so only paging and the
        // flag are set.
        request.userId = content?.userIDs
        request.type = content?.type?.toString()
        request.startTime = content?.startTime?.toString()
        request.endTime = content?.endTime?.toString()
        AppConfig.getInstance().request(request, PlanListSubscriber(subscriber))
    }
}
