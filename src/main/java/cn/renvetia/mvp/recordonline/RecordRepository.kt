/*
 * Adapts synchronous MeterRepository lookups into RxJava 1 Observables. Each getter wraps its id
 * in an OnSubscribe class whose query runs only when subscribed, so it executes on the scheduler
 * that subscribeOn chooses. Single-record lookups emit the record, or an error when the query
 * returns null. List lookups emit whatever the query returns.
 */
package cn.renvetia.mvp.recordonline

import cn.renvetia.function.yqwy.record.module.RoomPath
import cn.renvetia.function.yqwy.record.source.MeterRepository

import rx.Observable
import rx.Subscriber

class RecordRepository {
    fun getLoudongInfo(loudongId: String?): Observable<RoomPath> {
        return Observable.create(LoudongInfoSubscribe(loudongId))
    }

    fun getFloors(loudongId: String?): Observable<List<RoomPath>> {
        return Observable.create(FloorListSubscribe(loudongId))
    }

    fun getRooms(loudongId: String?): Observable<List<RoomPath>> {
        return Observable.create(RoomListSubscribe(loudongId))
    }

    fun getParkInfo(parkId: String?): Observable<RoomPath> {
        return Observable.create(ParkInfoSubscribe(parkId))
    }

    class LoudongInfoSubscribe(private val loudongId: String?) : Observable.OnSubscribe<RoomPath> {
        override fun call(f: Subscriber<in RoomPath>) {
            val ldInfor = MeterRepository.get().queryLdInfor(loudongId);
            // A missing record becomes an error, so subscribers take their error branch rather
            // than getting a null.
            if (ldInfor != null) {
                f.onNext(ldInfor)
            } else {
                f.onError(RuntimeException("Fetch loudong infor faliure."))
            }
        }
    }

    class ParkInfoSubscribe(private val parkId: String?) : Observable.OnSubscribe<RoomPath> {
        override fun call(f: Subscriber<in RoomPath>) {
            val parkInfor = MeterRepository.get().queryParkInfor(parkId);
            if (parkInfor != null) {
                f.onNext(parkInfor)
            } else {
                f.onError(RuntimeException("Fetch loudong infor faliure."))
            }
        }
    }

    class FloorListSubscribe(private val loudongId: String?) : Observable.OnSubscribe<List<RoomPath>> {
        override fun call(f: Subscriber<in List<RoomPath>>) {
            // The list is emitted as returned, with no null or empty check.
            f.onNext(MeterRepository.get().queryAllLC(loudongId))
        }
    }

    class RoomListSubscribe(private val loudongId: String?) : Observable.OnSubscribe<List<RoomPath>> {
        override fun call(f: Subscriber<in List<RoomPath>>) {
            f.onNext(MeterRepository.get().queryAllRoom(loudongId))
        }
    }
}
