package cn.renvetia.mvp.recordonline

import cn.renvetia.function.yqwy.record.module.RoomPath

/**
 * The screen that picks a building's floor and room for the meter lists (RecordPresenter).
 */
interface RecordSelectView {
    fun showLoudongName(name: String)

    fun showParkName(name: String)

    /** type "2" lists floors, "3" rooms. */
    fun showPopListView(type: String, list: MutableList<RoomPath>)

    fun showPopListViewFaile()
}
