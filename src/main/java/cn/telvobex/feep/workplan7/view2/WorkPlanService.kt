package cn.telvobex.feep.workplan7.view2

import android.app.Activity
import cn.telvobex.android.protocol.entity.workplan.WorkPlanDetailResponse
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import cn.telvobex.feep.core.protocol.progress.ProgressListener
import cn.telvobex.feep.core.network.request.ResponseContent
import rx.Observable

/**
 * Description: 工作计划的详情Service
 */
interface WorkPlanService {

    /**
     * 实时获取详情内容
     */
    fun requestDetailInfo(planId: String?, userId: String?): Observable<WorkPlanDetailResponse>

    /**
     * 保存回复内容
     */
    fun reply(
        activity: Activity,
        planId: String,
        subject: String?,
        content: String,
        attachments: List<String>?,
        listener: ProgressListener?,
        callback: RequestCallback<ResponseContent>?
    )
}
