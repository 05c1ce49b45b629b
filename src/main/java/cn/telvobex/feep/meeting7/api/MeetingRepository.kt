/*
 * Wraps the meeting-related server calls in RxJava 1 Observables. Each public method hands a
 * nested OnSubscribe to the Observable. That OnSubscribe's call builds a protocol request and
 * passes it, with a RequestCallback, to AppConfig.getInstance().request. The callback then
 * forwards the outcome to the subscriber. Nothing is sent until someone subscribes, and each new
 * subscription sends its own request. Most callbacks treat the errorCode string "0" as success and
 * turn a null response or any other code into onError, but the type, prompt-time and room-detail
 * paths follow their own rules, noted at each.
 */
package cn.telvobex.feep.meeting7.api

import android.text.TextUtils
import cn.telvobex.feep.core.network.request.ResponseContent
import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.core.protocol.RequestException
import cn.telvobex.feep.core.protocol.callback.RequestCallback
import cn.telvobex.feep.meeting7.protocol.MeetingCancelRequest
import cn.telvobex.feep.meeting7.protocol.MeetingDetailRequest
import cn.telvobex.feep.meeting7.protocol.MeetingDetailResponse
import cn.telvobex.feep.meeting7.protocol.MeetingListRequest
import cn.telvobex.feep.meeting7.protocol.MeetingListResponse
import cn.telvobex.feep.meeting7.protocol.MeetingPromptRequest
import cn.telvobex.feep.meeting7.protocol.MeetingPromptTimeRequest
import cn.telvobex.feep.meeting7.protocol.MeetingPromptTimeResponse
import cn.telvobex.feep.meeting7.protocol.MeetingRoomDetailResponse
import cn.telvobex.feep.meeting7.protocol.MeetingRoomListRequest
import cn.telvobex.feep.meeting7.protocol.MeetingRoomListResponse
import cn.telvobex.feep.meeting7.protocol.MeetingTypeRequest
import cn.telvobex.feep.meeting7.protocol.MeetingTypeResponse
import cn.telvobex.feep.meeting7.protocol.MeetingUsageRequest
import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomData
import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomDetailData
import cn.telvobex.feep.meeting7.ui.bean.MeetingType
import cn.telvobex.feep.meeting7.ui.bean.PromptTime
import rx.Observable
import rx.Subscriber

/**
 * Holds no fields, so one instance can serve any number of callers, and all per-call state lives
 * in the request and callback objects made on subscription.
 */
class MeetingRepository {

    /**
     * Emits the list once and completes. The callback never checks errorCode, so the item may be
     * null when the response or its data is null.
     */
    fun getMeetingTypes(): Observable<List<MeetingType>> {
        return Observable.create<List<MeetingType>>(MeetingTypeSubscribe)
    }

    /**
     * Like getMeetingTypes, there is no errorCode check, so a null response yields a null item
     * rather than an error.
     */
    fun getPromptTimes(): Observable<List<PromptTime>> {
        return Observable.create<List<PromptTime>>(PromptTimeSubscribe)
    }

    /**
     * The time and pageIndex are kept in RoomListSubscribe and read only when a subscriber
     * arrives, building a fresh MeetingRoomListRequest each time.
     */
    fun getMeetingRoomList(time: String, pageIndex: Int): Observable<MeetingRoomData> {
        return Observable.create<MeetingRoomData>(RoomListSubscribe(time, pageIndex))
    }

    /**
     * Never signals an error. A transport failure or a non-"0" errorCode both arrive as one null
     * item followed by completion, so subscribers must test for null.
     */
    fun getMeetingRoomDetail(roomId: String): Observable<MeetingRoomDetailData?> {
        return Observable.create(RoomDetailSubscribe(roomId))
    }

    /**
     * Emits the whole MeetingDetailResponse, not just a data field, once errorCode is "0".
     */
    fun getMeetingDetail(meetingId: String, type: String): Observable<MeetingDetailResponse> {
        return Observable.create(MeetingDetailSubscribe(meetingId, type))
    }

    /**
     * 提醒未处理的人员
     */
    fun promptUntreatedUsers(meetingId: String): Observable<Int> {
        // Emits the constant 200 as its only item on success. A null response or a non-"0"
        // errorCode becomes a RuntimeException.
        return Observable.create(PromptUntreatedSubscribe(meetingId))
    }

    /**
     * Uses the same success rule as promptUntreatedUsers, emitting 200 when errorCode is "0".
     */
    fun cancelMeeting(meetingId: String, content: String): Observable<Int> {
        return Observable.unsafeCreate(CancelMeetingSubscribe(meetingId, content))
    }

    /**
     * 获取会议列表
     */
    fun getMeetingList(request: MeetingListRequest): Observable<MeetingListResponse> {
        // The caller builds the MeetingListRequest, and that same object is passed unchanged to
        // AppConfig on every subscription.
        return Observable.create<MeetingListResponse>(MeetingListSubscribe(request))
    }

    // <editor-fold desc="Rx Subscribe">

    object MeetingTypeSubscribe : Observable.OnSubscribe<List<MeetingType>?> {
        /**
         * The object is a shared singleton, which works because it keeps nothing between calls;
         * each run creates a new request and callback.
         */
        override fun call(subscriber: Subscriber<in List<MeetingType>?>) {
            val request = MeetingTypeRequest()
            AppConfig.getInstance().request(request, MeetingTypeCallback(subscriber))
        }

        class MeetingTypeCallback(val subscriber: Subscriber<in List<MeetingType>?>) : RequestCallback<MeetingTypeResponse>() {

            override fun onCompleted(response: MeetingTypeResponse?) {
                // The safe call lets a null response through as a null item, which the nullable
                // element type of this OnSubscribe allows.
                subscriber.onNext(response?.data)
                subscriber.onCompleted()
            }

            override fun onFailure(exception: RequestException?) {
                // Passes on the wrapped cause, which is null when the RequestException itself is
                // null.
                subscriber.onError(exception?.exception)
                subscriber.onCompleted()
            }
        }
    }

    object PromptTimeSubscribe : Observable.OnSubscribe<List<PromptTime>?> {
        override fun call(subscriber: Subscriber<in List<PromptTime>?>) {
            val request = MeetingPromptTimeRequest()
            AppConfig.getInstance().request(request, PromptTimeCallback(subscriber))
        }

        class PromptTimeCallback(val subscriber: Subscriber<in List<PromptTime>?>) : RequestCallback<MeetingPromptTimeResponse>() {

            override fun onCompleted(response: MeetingPromptTimeResponse?) {
                // Reads promptTimes rather than data, and a null response becomes a null item.
                subscriber.onNext(response?.promptTimes)
                subscriber.onCompleted()
            }

            override fun onFailure(exception: RequestException?) {
                subscriber.onError(exception?.exception)
                subscriber.onCompleted()
            }
        }
    }

    class RoomListSubscribe(private val time: String, private val pageIndex: Int) : Observable.OnSubscribe<MeetingRoomData?> {
        override fun call(subscriber: Subscriber<in MeetingRoomData?>) {
            val request = MeetingRoomListRequest.newInstance(time, pageIndex)
            AppConfig.getInstance().request(request, RoomListCallback(subscriber))
        }

        class RoomListCallback(val subscriber: Subscriber<in MeetingRoomData?>) : RequestCallback<MeetingRoomListResponse>() {

            override fun onCompleted(response: MeetingRoomListResponse?) {
                // TextUtils.equals returns false when errorCode is null, so a missing code counts
                // as failure just like any code other than "0".
                if (response == null || !TextUtils.equals(response.errorCode, "0")) {
                    val exception = RuntimeException("Fetch meeting room list failure.")
                    subscriber.onError(exception)
                    // Returning here skips onNext and onCompleted, so on failure the subscriber
                    // sees only the error.
                    return
                }
                subscriber.onNext(response.data)
                subscriber.onCompleted()
            }

            override fun onFailure(exception: RequestException?) {
                // Only the errorMessage text is kept, and the RequestException is not attached as
                // a cause.
                subscriber.onError(RuntimeException(exception?.errorMessage))
            }
        }
    }

    class RoomDetailSubscribe(private val roomId: String) : Observable.OnSubscribe<MeetingRoomDetailData?> {
        override fun call(subscriber: Subscriber<in MeetingRoomDetailData?>) {
            val request = MeetingUsageRequest.requestDetail(roomId)
            AppConfig.getInstance().request(request, RoomDetailCallback(subscriber))
        }

        class RoomDetailCallback(val subscriber: Subscriber<in MeetingRoomDetailData?>) : RequestCallback<MeetingRoomDetailResponse>() {

            override fun onCompleted(response: MeetingRoomDetailResponse?) {
                // Success needs a non-null response with errorCode "0". For example, errorCode "1"
                // gives one null item and then completion.
                if(response != null && TextUtils.equals(response.errorCode, "0")) {
                    subscriber.onNext(response.data)
                } else {
                    subscriber.onNext(null)
                }
                subscriber.onCompleted()
            }

            override fun onFailure(exception: RequestException?) {
                // Transport failures are reported like bad error codes, as a null item, so this
                // stream only ever ends through onCompleted.
                subscriber.onNext(null)
                subscriber.onCompleted()
            }
        }
    }

    class MeetingDetailSubscribe(private val meetingId: String, private val type: String) : Observable.OnSubscribe<MeetingDetailResponse> {
        override fun call(subscriber: Subscriber<in MeetingDetailResponse>) {
            val request = MeetingDetailRequest()
            request.meetingId = meetingId
            request.type = type
            AppConfig.getInstance().request(request, MeetingDetailCallback(subscriber))
        }

        class MeetingDetailCallback(val subscriber: Subscriber<in MeetingDetailResponse>) : RequestCallback<MeetingDetailResponse>() {
            override fun onCompleted(response: MeetingDetailResponse?) {
                if(response == null || !TextUtils.equals(response.errorCode, "0")) {
                    val exception = RuntimeException("Fetch meeting detail failure.")
                    subscriber.onError(exception)
                } else {
                    subscriber.onNext(response)
                }
                subscriber.onCompleted()
            }

            override fun onFailure(exception: RequestException?) {
                // As on the room list path, only errorMessage is wrapped in a new
                // RuntimeException.
                subscriber.onError(RuntimeException(exception?.errorMessage))
                subscriber.onCompleted()
            }
        }

    }

    class PromptUntreatedSubscribe(private val meetingId: String) : Observable.OnSubscribe<Int> {
        override fun call(subscriber: Subscriber<in Int>) {
            val request = MeetingPromptRequest.newInstance(meetingId)
            AppConfig.getInstance().request(request, PromptUntreatedCallback(subscriber))
        }

        /**
         * Uses the generic ResponseContent because only errorCode is read and no payload is taken
         * from the reply.
         */
        class PromptUntreatedCallback(val subscriber: Subscriber<in Int>) : RequestCallback<ResponseContent>() {
            override fun onCompleted(response: ResponseContent?) {
                if(response == null || !TextUtils.equals(response.errorCode, "0")) {
                    val exception = RuntimeException("prompt untreated user failure.")
                    subscriber.onError(exception)
                } else {
                    // 200 is a fixed marker emitted only here. Failures go to onError, so any item
                    // received means the prompt succeeded.
                    subscriber.onNext(200)
                }
                subscriber.onCompleted()
            }

            override fun onFailure(exception: RequestException?) {
                subscriber.onError(exception?.exception)
                subscriber.onCompleted()
            }
        }
    }

    class CancelMeetingSubscribe(private val meetingId: String, private val content: String) : Observable.OnSubscribe<Int> {
        override fun call(subscriber: Subscriber<in Int>) {
            // The meeting id and the content text given to cancelMeeting go into the request
            // unchanged.
            val request = MeetingCancelRequest.newInstance(meetingId, content)
            AppConfig.getInstance().request(request, CancelMeetingCallback(subscriber))
        }

        class CancelMeetingCallback(val subscriber: Subscriber<in Int>) : RequestCallback<ResponseContent>() {
            override fun onCompleted(response: ResponseContent?) {
                if(response == null || !TextUtils.equals(response.errorCode, "0")) {
                    val exception = RuntimeException("cancel meeting failure.")
                    subscriber.onError(exception)
                } else {
                    subscriber.onNext(200)
                }
                subscriber.onCompleted()
            }

            override fun onFailure(exception: RequestException?) {
                subscriber.onError(exception?.exception)
                subscriber.onCompleted()
            }
        }
    }

    class MeetingListSubscribe(private val request: MeetingListRequest) : Observable.OnSubscribe<MeetingListResponse?> {
        override fun call(s: Subscriber<in MeetingListResponse?>) {
            AppConfig.getInstance().request(request, MeetingListCallback(s))
        }

        class MeetingListCallback(val subscriber: Subscriber<in MeetingListResponse?>) : RequestCallback<MeetingListResponse?>() {
            override fun onCompleted(response: MeetingListResponse?) {
                // onCompleted is sent only in the success branch, so an error ends this stream
                // with onError alone.
                if (response == null || !TextUtils.equals(response.errorCode, "0")) {
                    subscriber.onError(RuntimeException("Fetch meeting list faliure."))
                } else {
                    subscriber.onNext(response)
                    subscriber.onCompleted()
                }
            }

            override fun onFailure(exception: RequestException?) {
                // If the RequestException is null, the RuntimeException carries a null message.
                subscriber.onError(RuntimeException(exception?.errorMessage))
            }
        }
    }
    // </editor-fold>
}
