/*
 * Wraps rule submission and deletion as RxJava Observables, where each subscription sends the
 * given request through AppConfig and forwards the outcome to the subscriber. The two methods use
 * the same callback shape and differ only in request type.
 */
package cn.telvobex.feep.workplan7.provider

import cn.telvobex.android.protocol.entity.workplan.PlanNewRuleRequest
import cn.telvobex.android.protocol.entity.workplan.PlanRuleDeleteRequest
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import rx.Observable
import rx.Subscriber

class PlanNewRuleProvider {
    fun submitRule(request: PlanNewRuleRequest): Observable<String> {
        return Observable.create(Observable.OnSubscribe { subscriber: Subscriber<in String> ->
            AppConfig.getInstance().request(request, object : RequestCallback<ResponseContent>() {
                override fun onFailure(repositoryException: RequestException?) {
                    super.onFailure(repositoryException)
                    // When the failure carries no exception, a generic RuntimeException is passed
                    // instead, so onError always gets a non-null Throwable.
                    subscriber.onError(repositoryException ?: RuntimeException("Request failed"))
                }

                override fun onCompleted(t: ResponseContent) {
                    // The raw error code is emitted without being checked, so subscribers receive
                    // failure codes as ordinary items and must check the value themselves.
                    subscriber.onNext(t.errorCode)
                }
            })
        })
    }

    fun deleteRule(request: PlanRuleDeleteRequest): Observable<String> {
        return Observable.create(Observable.OnSubscribe { subscriber: Subscriber<in String> ->
            AppConfig.getInstance().request(request, object : RequestCallback<ResponseContent>() {
                override fun onFailure(repositoryException: RequestException?) {
                    super.onFailure(repositoryException)
                    subscriber.onError(repositoryException ?: RuntimeException("Request failed"))
                }

                override fun onCompleted(t: ResponseContent) {
                    subscriber.onNext(t.errorCode)
                }
            })
        })
    }
}
