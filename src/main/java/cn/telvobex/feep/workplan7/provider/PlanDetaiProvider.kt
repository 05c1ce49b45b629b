/*
 * Implements the work plan service on top of the network layer. reply sends a reply, with optional
 * files, through a RequestResult tied to the calling activity. requestDetailInfo wraps a detail
 * request in an RxJava Observable and turns the callback into onNext or onError.
 */
package cn.telvobex.feep.workplan7.provider

import android.app.Activity
import cn.telvobex.android.protocol.entity.SendReplyRequest
import cn.telvobex.android.protocol.entity.workplan.WorkPlanDetailRequest
import cn.telvobex.android.protocol.entity.workplan.WorkPlanDetailResponse
import cn.telvobex.feep.core.network.request.FileRequest
import cn.telvobex.feep.core.network.request.FileRequestContent
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import cn.telvobex.feep.core.protocol.progress.ProgressListener
import cn.telvobex.feep.core.protocol.request.RequestResult
import cn.telvobex.feep.workplan7.view2.WorkPlanService
import rx.Observable
import rx.Subscriber
import java.util.UUID

class PlanDetaiProvider : WorkPlanService {

    override fun reply(activity: Activity,
                       planId: String,
                       replyId: String?,
                       replyContent: String,
                       attachments: List<String>?,
                       progressListener: ProgressListener?,
                       responseCallBack: RequestCallback<ResponseContent>?) {
        // A fresh GUID is created on every call and set on the reply even when there are no
        // attachments, so the reply and any uploaded files share the same key.
        val attachmentGuid = UUID.randomUUID().toString()
        val request = FileRequest()
        // A null list and an empty list both skip this block, so no file content is attached and
        // only the reply entity is sent.
        if (attachments?.isNotEmpty() == true) {
            val fileContent = FileRequestContent()
            fileContent.attachmentGUID = attachmentGuid
            fileContent.files = attachments
            request.fileContent = fileContent
        }
        val replyRequestContent = SendReplyRequest()
        replyRequestContent.attachmentGUID = attachmentGuid
        replyRequestContent.content = replyContent
        replyRequestContent.id = planId
        replyRequestContent.replyID = replyId
        replyRequestContent.replyType = 2

        request.requestContent = replyRequestContent

        // The request, progress listener and callback are all set before execute starts the call.
        // Progress and the result go to the caller's listener and callback, either of which may be
        // null.
        val requestResult = RequestResult(activity)
        requestResult.setRequest(request)
        requestResult.setProgressListener(progressListener)
        requestResult.setCallback(responseCallBack)
        requestResult.execute()
    }

    override fun requestDetailInfo(businessId: String?, messageId: String?): Observable<WorkPlanDetailResponse> {
        // The request is built and sent inside OnSubscribe, so nothing goes out until
        // subscription, and each subscriber triggers its own request.
        return Observable.create(Observable.OnSubscribe { subscriber: Subscriber<in WorkPlanDetailResponse> ->
            val request = WorkPlanDetailRequest()
            request.msgId = messageId
            request.id = businessId

            AppConfig.getInstance().request(request, object : RequestCallback<WorkPlanDetailResponse>() {
                override fun onFailure(repositoryException: RequestException?) {
                    super.onFailure(repositoryException)
                    subscriber.onError(repositoryException?.exception)
                }

                override fun onCompleted(t: WorkPlanDetailResponse) {
                    // Only an error code of "0" counts as success; any other code becomes an error
                    // carrying the server's errorMessage.
                    if ("0" == t.errorCode) {
                        subscriber.onNext(t)
                    } else {
                        subscriber.onError(Throwable(t.errorMessage))
                    }
                }
            })
        })
    }
}
