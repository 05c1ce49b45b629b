/*
 * Exposes the quick-menu and application-list requests as rx Observables over AppConfig's callback
 * requests. Each subscription sends a fresh request. A response with error code "0" is emitted
 * once and then completed, while a null response, any other code or a request failure becomes
 * onError. Both responses pass through unmodified, so conversion is left to the subscriber, which
 * chains the two calls.
 */
package cn.telvobex.feep.main.repository

import android.text.TextUtils
import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import cn.renvetia.model.protocol.YqApplicationRequest
import cn.renvetia.model.protocol.YqApplicationResponse
import cn.renvetia.model.protocol.quick.QuickMenuRequest
import cn.renvetia.model.protocol.quick.QuickMenuResponse
import rx.Observable
import rx.Subscriber

class QuickMenuRepository {

    /**
     * Nothing is sent until the returned Observable is subscribed.
     */
    fun getQuickMenu(request: QuickMenuRequest): Observable<QuickMenuResponse> =
            Observable.create(QuickMenuOnSubscribe(request))

    fun getApplications(request: YqApplicationRequest): Observable<YqApplicationResponse> =
            Observable.create(ApplicationOnSubscribe(request))


    private class QuickMenuOnSubscribe(private val request: QuickMenuRequest) : Observable.OnSubscribe<QuickMenuResponse> {
        override fun call(subscriber: Subscriber<in QuickMenuResponse>) {
            AppConfig.getInstance().request(request, QuickMenuCallback(subscriber))
        }

        // Each callback method ends the subscriber's stream, either with a value and completion or
        // with an error.
        private class QuickMenuCallback(private val subscriber: Subscriber<in QuickMenuResponse>) : RequestCallback<QuickMenuResponse>() {
            override fun onCompleted(response: QuickMenuResponse?) {
                if(null != response && TextUtils.equals(response.getErrorCode(), "0")) {
                    subscriber.onNext(response)
                    subscriber.onCompleted()
                } else {
                    subscriber.onError(RuntimeException("Fetch alertMessage list faliure."))
                }
            }

            /**
             * A null exception still ends the stream with an error, carrying a null message.
             */
            override fun onFailure(e: RequestException?) {
                subscriber.onError(RuntimeException(e?.errorMessage))
            }
        }
    }

    /**
     * The presenter passes a fresh YqApplicationRequest with no fields set.
     */
    private class ApplicationOnSubscribe(private val request: YqApplicationRequest) : Observable.OnSubscribe<YqApplicationResponse> {
        override fun call(subscriber: Subscriber<in YqApplicationResponse>) {
            AppConfig.getInstance().request(request, ApplicationCallback(subscriber))
        }

        /**
         * Same rule as the quick-menu callback: only error code "0" counts as success.
         */
        private class ApplicationCallback(private val subscriber: Subscriber<in YqApplicationResponse>) : RequestCallback<YqApplicationResponse>() {
            override fun onCompleted(response: YqApplicationResponse?) {
                if(null != response && TextUtils.equals(response.getErrorCode(), "0")) {
                    subscriber.onNext(response)
                    subscriber.onCompleted()
                } else {
                    subscriber.onError(RuntimeException("Fetch alertMessage list faliure."))
                }
            }

            override fun onFailure(e: RequestException?) {
                subscriber.onError(RuntimeException(e?.errorMessage))
            }
        }
    }
}
