/*
 * Builds the 48 half-hour time slots of one day for a room and marks the slots that its existing
 * usages cover. loadDailyUsage wraps the usage request in an Observable, rewrites each usage's
 * times as full date-times, indexes the usages by id in roomById and expands each one into
 * half-hour entries in occupiedRoomCache. loadTimeItems zips that load with the default slots and
 * copies cached states onto matching slots. Both maps live as long as the repository and are never
 * cleared, so findRoomByKey sees every usage loaded so far.
 */
package cn.telvobex.feep.meeting7.selection.time

import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.protocol.AppConfig
import cn.telvobex.feep.meeting7.protocol.MeetingUsageRequest
import cn.telvobex.feep.meeting7.selection.bean.MSTimeItem
import cn.telvobex.feep.meeting7.ui.bean.OccupyRoom
import cn.telvobex.feep.meeting7.ui.bean.RoomUsage
import rx.Observable
import java.util.Calendar

/**
 * 会议室时间段占用数据的提供者
 */
class TimeSelectionRepository(val roomId: String) {

    /**
     * Keyed by slot timeKey. The first entry stored for a key wins, so neither overlapping usages
     * nor later loads replace it.
     */
    private var occupiedRoomCache = HashMap<String, OccupyRoom>()
    private val roomById = HashMap<String, OccupyRoom>()

    private fun loadDailyUsage(date: String): Observable<List<OccupyRoom>> {
        return Observable.create<List<RoomUsage>> { subscriber ->
            val request = MeetingUsageRequest.requestDailyUsage(roomId, date)
            val callback = DailyUsageCallback(subscriber)
            AppConfig.getInstance().request(request, callback)
        }.map {
            it?.forEach {
                // Changes the usage in place: a start of 09:15 becomes the date, a space and
                // 09:15:00.
                it.startTime = date + " " + it.startTime + ":00"
                it.endTime = date + " " + it.endTime + ":00"
                // Built after the rewrite, so lookups return full date-times; a repeated id
                // replaces the earlier entry.
                roomById[it.id] = OccupyRoom.newInstance(it)
            }
            it
        }.map<List<OccupyRoom>> {
            val occupyRoom: MutableList<OccupyRoom> = ArrayList()
            fun saveToCache(key: String, room: OccupyRoom) {
                if (!occupiedRoomCache.containsKey(key)) {
                    occupiedRoomCache[key] = room
                }
            }
            if (CommonUtil.nonEmptyList(it)) {
                it.forEach {
                    val room = OccupyRoom.newInstance(it)

                    /*
                     * 存储时间的状态
                     * 1. 连续时间占用时间片的存储
                     * 连续的时间不能为一个时间片，即1小时
                     * 存储的时间是以半小时为一个区间
                     * 将起始时间微调
                     * eg：起始时间为09:15，微调后为 09:00设置为起始时间
                     * 结束时间同理
                     * 2. 非连续时间的存储
                     * 非连续时间，即一个半小时的时间片
                     */
                    //1. 微调起始时间的时间片
                    val startKey: String
                    val firstRoom = room.copy()
                    val firstHour = firstRoom.startHour
                    var firstMinute = firstRoom.startMinute
                    if (firstMinute > 0 && firstMinute < 30) {
                        firstMinute = 0
                    } else if (firstMinute > 30) {
                        firstMinute = 30
                    }
                    firstRoom.setTime(firstHour, firstMinute)
                    // 10 is the state later copied onto matching time items, distinct from the 1
                    // and 3 set by prepareDefaultDataSource.
                    firstRoom.state = 10
                    startKey = firstRoom.timeKey()
                    saveToCache(startKey, firstRoom)

                    //2. 中间时间的时间片存储
                    var nextRoom = firstRoom.nextTime()
                    // The end check compares against the usage's start date combined with its end
                    // hour and minute.
                    while (!nextRoom.isThatTime(room.startYear, room.startMonth, room.startDay, room.endHour, room.endMinute)) {
                        nextRoom.state = 10
                        val key = nextRoom.timeKey()
                        saveToCache(key, nextRoom)

                        nextRoom = nextRoom.nextTime()
                    }

                    //3. 结尾需要微调的时间片存储
                    var endHour = nextRoom.endHour
                    var endMinute = nextRoom.endMinute
                    // An end of 24:00 is pulled back to 23:30 so the last slot stays inside the
                    // day.
                    if (endHour == 24 && endMinute == 0) {
                        endHour = 23
                        endMinute = 30
                    }
                    // Rounds the end up to the half hour: 10:10 becomes 10:30 and 10:45 becomes
                    // 11:00, while minutes of 0 and 30 are left as they are.
                    if (endMinute > 0 && endMinute < 30) {
                        endMinute = 30
                    } else if (endMinute > 30) {
                        endHour++
                        endMinute = 0
                    }
                    nextRoom.setTime(endHour, endMinute)
                    nextRoom.state = 10
                    val endKey = nextRoom.timeKey()
                    saveToCache(endKey, nextRoom)
                }
            }

            return@map occupyRoom
        }
    }

    fun loadTimeItems(year:Int, month:Int, day:Int) : Observable<List<MSTimeItem>>{

        // month is zero-based like Calendar.MONTH, so month 0 is written as 01.
        val dateStr = String.format("%d-%02d-%02d", year, month + 1, day)
        val timeItems: List<MSTimeItem> = prepareDefaultDataSource(year, month, day)
        val first = loadDailyUsage(dateStr)
        val second: Observable<List<MSTimeItem>> = Observable.just(timeItems);

        // The usage list itself is ignored; zip only makes the state copying wait until the load
        // has filled occupiedRoomCache. Each source emits once, so the result is a single list.
        return Observable.zip(
                first,
                second
        ) { _, timeItems ->
            timeItems.forEach {
                val key = formatDateTime(it.year, it.month, it.day, it.hour, it.minute)
                if (occupiedRoomCache.containsKey(key)) {
                    val occupyRoom = occupiedRoomCache[key]
                    // The cached state overrides 1 or 3, even for slots already past.
                    it.state = occupyRoom!!.state
                }
            }
            timeItems
        }
    }

    /**
     * 会议室时间的数据源
     */
    private fun prepareDefaultDataSource(year: Int, month: Int, day: Int): List<MSTimeItem> {
        val items = ArrayList<MSTimeItem>()

        // 判断是否是当天时间点，如果是则显示最早预定时间
        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)

        val isToday = currentYear == year && currentMonth == month && currentDay == day
        // 1：当天已过去的时间；3：其余时间
        fun timeState(hour: Int, minute: Int) = when {
            // With the clock at 14:20, every slot before 14:00 and the 14:00 slot itself get 1,
            // while 14:30 gets 3.
            isToday && hour < currentHour -> 1
            isToday && hour == currentHour && minute < currentMinute -> 1
            else -> 3
        }

        for (hour in 0..23) {
            items += MSTimeItem(year, month, day, hour, 0, timeState(hour, 0))
            items += MSTimeItem(year, month, day, hour, 30, timeState(hour, 30))
        }

        return items
    }

    fun formatDateTime(year: Int, month: Int, day: Int, hour: Int, minute: Int): String {
        return String.format("%d年%02d月%02d日%02d时%02d分", year, month, day, hour, minute)
    }

    /**
     * A two-step lookup: the slot entry supplies a usage id, and roomById returns the usage built
     * from it; an unknown key gives null.
     */
    fun findRoomByKey(key: String): OccupyRoom? {
        val occupyRoom = occupiedRoomCache[key]
        return roomById[occupyRoom?.id]
    }
}
