/*
 * Turns a callback-style network request for contract release lists into an RxJava 1 Observable.
 * queryContracts fills a request with the type and search key. Each subscription then hands that
 * request to AppConfig, and the callback turns the reply into onNext or onError on the subscriber.
 */
package cn.renvetia.mvp.contract

import android.text.TextUtils

import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import cn.renvetia.model.protocol.yqwy.YqwyContractReleaseListResponse
import cn.renvetia.model.protocol.yqwy.YqwyReleaseContractListRequest

import rx.Observable
import rx.Subscriber

class ContractRepository {

    fun queryContracts(type: String, key: String): Observable<YqwyContractReleaseListResponse> {
        val request = YqwyReleaseContractListRequest()
        request.type = type;
        request.searchKey = key
        // The request object is built once here and shared, so each new subscription sends the
        // same request again.
        return Observable.create(ContractSubscribe(request))
    }

    class ContractSubscribe(private val request: YqwyReleaseContractListRequest) : Observable.OnSubscribe<YqwyContractReleaseListResponse> {
        override fun call(f: Subscriber<in YqwyContractReleaseListResponse>) {
            AppConfig.getInstance().request(request, ContractCallback(f))
        }

        class ContractCallback(private val subscriber: Subscriber<in YqwyContractReleaseListResponse>) : RequestCallback<YqwyContractReleaseListResponse>() {

            override fun onCompleted(response: YqwyContractReleaseListResponse?) {
                // An errorCode of "0" is the only success. A null response or any other code
                // becomes an error.
                if (response != null && TextUtils.equals(response.errorCode, "0")) {
                    subscriber.onNext(response);
                } else {
                    subscriber.onError(RuntimeException("Fetch meeting list faliure."))
                }
            }

            override fun onFailure(error: RequestException?) {
                // If the error is null, the exception is created with a null message.
                subscriber.onError(RuntimeException(error?.errorMessage))
            }

        }
    }
}
