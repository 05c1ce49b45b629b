/*
 * Loads the plan rule list and sends a reminder for one rule, each as an RxJava Observable that
 * issues its request through AppConfig on subscription. Both methods treat only an error code of
 * "0" as success. Any failure, whether transport or server side, is replaced with a fixed message,
 * so neither the original exception nor the server's message reaches the subscriber.
 */
package cn.telvobex.feep.workplan7.provider

import cn.telvobex.android.protocol.entity.plan7.PlanRuleListRequest
import cn.telvobex.android.protocol.entity.plan7.PlanRuleListResponse
import cn.telvobex.android.protocol.entity.plan7.PlanRuleRemindRequest
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import rx.Observable
import rx.Subscriber

class PlanStatisticsProvider {

    fun getStaticsList(): Observable<PlanRuleListResponse> {
        return Observable.create(Observable.OnSubscribe { subscriber: Subscriber<in PlanRuleListResponse> ->
            val request = PlanRuleListRequest()
            AppConfig.getInstance().request(request, object : RequestCallback<PlanRuleListResponse>() {
                override fun onFailure(repositoryException: RequestException?) {
                    super.onFailure(repositoryException)
                    // The RequestException is dropped here; subscribers get only this fixed
                    // message, the same one used below for a non-zero error code.
                    subscriber.onError(Throwable("get getStaticsList error"))
                }

                override fun onCompleted(t: PlanRuleListResponse) {
                    if ("0" == t.errorCode) {
                        subscriber.onNext(t)
                    } else {
                        subscriber.onError(Throwable("get getStaticsList error"))
                    }
                }
            })
        })
    }

    fun remind(id: String): Observable<Boolean> {
        return Observable.create(Observable.OnSubscribe { subscriber: Subscriber<in Boolean> ->
            val request = PlanRuleRemindRequest(id)
            AppConfig.getInstance().request(request, object : RequestCallback<ResponseContent>() {
                override fun onFailure(repositoryException: RequestException?) {
                    super.onFailure(repositoryException)
                    subscriber.onError(Throwable("remind error"))
                }

                override fun onCompleted(t: ResponseContent?) {
                    // The response is nullable here, so a null body fails with the same message as
                    // a non-zero code, and success emits true.
                    if (t != null && "0" == t.errorCode) {
                        subscriber.onNext(true)
                    } else {
                        subscriber.onError(Throwable("remind error"))
                    }
                }
            })
        })
    }
}
