/*
 * Drives a selection screen for loudong, park, floor and room entries taken from the local meter
 * repository. Queries run on the io scheduler, and results reach RecordSelectView on the main
 * thread. loadLoudong shows the loudong name, then chains into loadPark with that record's pId.
 * loadPopList reads the stored loudongId or roomId, so those must first be set by a successful
 * loadLoudong, by setLoudongId or by setRoomId.
 */
package cn.renvetia.mvp.recordonline

import cn.renvetia.function.yqwy.record.module.RoomPath

import rx.android.schedulers.AndroidSchedulers

class RecordPresenter(private val recordRepository: RecordRepository, private val recordSelectView: RecordSelectView) {

    /**
     * Shared state that loadPopList reads. Both are null until set.
     */
    private var loudongId: String? = null;
    private var roomId: String? = null;

    fun loadLoudong(loudongId: String?) {
        recordRepository.getLoudongInfo(loudongId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val ldName = it.name
                    getView().showLoudongName(ldName)
                    loadPark(it.getpId())
                    // The id is stored only on success, after loadPark has been started.
                    this@RecordPresenter.loudongId = loudongId
                }, {
                    // On failure the name is cleared, the stored id is left as it was and the park
                    // is not loaded.
                    getView().showLoudongName("")
                })
    }

    fun loadPark(parkId: String?) {
        recordRepository.getParkInfo(parkId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val ldName = it.name
                    getView().showParkName(ldName)
                }, {
                    getView().showParkName("")
                })
    }

    /**
     * "2" lists floors keyed by loudongId and "3" lists rooms keyed by roomId. Any other type does
     * nothing and calls no view method.
     */
    fun loadPopList(type: String) {
        when (type) {
            "2" -> {
                recordRepository.getFloors(loudongId)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            getView().showPopListView(type, it as MutableList<RoomPath>)
                        }, {
                            getView().showPopListViewFaile()
                        })
            }
            "3" -> {
                // roomId is passed into getRooms, whose parameter is named loudongId.
                recordRepository.getRooms(roomId)
                        .subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            getView().showPopListView(type, it as MutableList<RoomPath>)
                        }, {
                            getView().showPopListViewFaile()
                        })
            }
        }
    }

    fun getView(): RecordSelectView {
        return recordSelectView
    }

    fun setRoomId(roomId: String?) {
        this.roomId = roomId;
    }

    fun setLoudongId(loudongId: String?) {
        this.loudongId = loudongId;
    }
}
