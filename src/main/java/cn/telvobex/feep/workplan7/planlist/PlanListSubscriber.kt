/*
 * Bridges the app's request callback to an RxJava subscriber: a response whose errorCode is "0"
 * goes to onNext, while any other response or a transport failure goes to onError.
 */
package cn.telvobex.feep.workplan7.planlist

import cn.telvobex.android.protocol.entity.workplan.PlanListResponse
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback

import rx.Subscriber

internal class PlanListSubscriber(private val subscriber: Subscriber<in PlanListResponse>) : RequestCallback<PlanListResponse>() {
    override fun onCompleted(t: PlanListResponse) {
        if ("0" == t.errorCode) {
            subscriber.onNext(t)
        } else {
            subscriber.onError(Throwable(t.errorMessage))
        }
    }

    override fun onFailure(exception: RequestException?) {
        // The base handling runs first, and the subscriber then gets a fixed message instead of
        // the exception.
        super.onFailure(exception)
        subscriber.onError(Throwable("Get workPlan list error"))
    }
}
