/*
 * Wraps the callback-based AppConfig requests for warnings and the to-do list in rx Observables.
 * Each subscription runs a new OnSubscribe call, so every subscriber sends its own request. The
 * callback turns the answer into events: an error code of "0" emits one value and completes, while
 * anything else, including a null response or a transport failure, ends in onError. Warning
 * responses are mapped to MessageVO objects, while to-do responses pass through unchanged.
 */
package cn.telvobex.feep.main.repository

import android.text.TextUtils
import cn.telvobex.android.protocol.entity.ListRequest
import cn.telvobex.android.protocol.entity.ListResponse
import cn.telvobex.android.protocol.entity.warning.WarningMessageListResponse
import cn.telvobex.android.protocol.entity.warning.WarningMessageRequest
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import cn.telvobex.feep.main.message.MessageVO
import rx.Observable
import rx.Subscriber

class MessageRepository {
    fun getWarningMessages(request: WarningMessageRequest): Observable<List<MessageVO>> =
            Observable.create(WarningMessageOnSubscribe(request))

    fun getToDoList(request: ListRequest): Observable<ListResponse> =
            Observable.create(ToDoListOnSubscribe(request))


    private class WarningMessageOnSubscribe(val request: WarningMessageRequest) : Observable.OnSubscribe<List<MessageVO>> {
        override fun call(subscriber: Subscriber<in List<MessageVO>>) {
            AppConfig.getInstance().request(request, WarningMessageCallback(subscriber))
        }
        // Ends the stream either with one onNext followed by onCompleted, or with a single
        // onError.
        class WarningMessageCallback(val subscriber: Subscriber<in List<MessageVO>>) : RequestCallback<WarningMessageListResponse>() {
            /**
             * A missing or empty data list still emits an empty list, so the subscriber sees
             * success with no messages.
             */
            override fun onCompleted(response: WarningMessageListResponse?) {
                if(null != response && TextUtils.equals(response.getErrorCode(),"0")) {
                    val messages = ArrayList<MessageVO>()
                    if (CommonUtil.nonEmptyList(response.getDetail().getDataList())) {
                        response.getDetail().getDataList().mapTo(messages) {
                            val bean = MessageVO()
                            bean.messageID = it.getId()
                            bean.sendTime = it.getSendTime()
                            bean.typeDcrp = it.getTypeName()
                            bean.title = it.getTitle()
                            // The type is turned into its string form through the template.
                            bean.type = "${it.getType()}"
                            bean.url = it.getUrl()
                            // Only status "0" counts as unread; any other value, including null,
                            // becomes "true".
                            bean.readed = if (TextUtils.equals("0", it.getStatus())) "false" else "true"
                            bean
                        }
                    }
                    subscriber.onNext(messages)
                    subscriber.onCompleted()
                } else {
                    subscriber.onError(RuntimeException("Fetch alertMessage list faliure."))
                }
            }

            /**
             * A null exception still produces an error, just with a null message.
             */
            override fun onFailure(e: RequestException?) {
                subscriber.onError(RuntimeException(e?.errorMessage))
            }
        }
    }
    private class ToDoListOnSubscribe(val request: ListRequest) : Observable.OnSubscribe<ListResponse> {
        override fun call(subscriber: Subscriber<in ListResponse>) {
            AppConfig.getInstance().request(request, ToDoListCallback(subscriber))
        }
        class ToDoListCallback(val subscriber: Subscriber<in ListResponse>) : RequestCallback<ListResponse>() {
            override fun onCompleted(response: ListResponse?) {
                // The whole ListResponse is emitted, and converting its table is left to the
                // subscriber.
                if (null != response && TextUtils.equals(response.getErrorCode(), "0")) {
                    subscriber.onNext(response)
                    subscriber.onCompleted()
                } else {
                    subscriber.onError(RuntimeException("Fetch toDoMessage list faliure."))
                }
            }
            override fun onFailure(e: RequestException?) {
                subscriber.onError(RuntimeException(e?.errorMessage))
            }
        }
    }
}
