package cn.telvobex.feep.meeting7.ui.bean

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A half-hour slot of a booking. It starts at startHour:startMinute on its day (month counted from
 * 0, as Calendar does); endHour:endMinute is the end of the booking it belongs to, kept by every
 * slot walked from it.
 */
class OccupyRoom private constructor() {
    var id: String = ""
    var state: Int = 0
    var startYear = 0
    var startMonth = 0
    var startDay = 0
    var startHour = 0
    var startMinute = 0
    var endHour = 0
    var endMinute = 0

    fun copy(): OccupyRoom {
        val room = OccupyRoom()
        room.id = id
        room.state = state
        room.startYear = startYear
        room.startMonth = startMonth
        room.startDay = startDay
        room.startHour = startHour
        room.startMinute = startMinute
        room.endHour = endHour
        room.endMinute = endMinute
        return room
    }

    fun setTime(hour: Int, minute: Int) {
        startHour = hour
        startMinute = minute
    }

    /** The same key TimeSelectionRepository.formatDateTime gives the time item of this slot. */
    fun timeKey(): String {
        return String.format("%d年%02d月%02d日%02d时%02d分", startYear, startMonth, startDay, startHour, startMinute)
    }

    /** The next half-hour slot of the same booking (24:00 stays on this day). */
    fun nextTime(): OccupyRoom {
        val next = copy()
        if (startMinute >= 30) {
            next.setTime(startHour + 1, startMinute - 30)
        } else {
            next.setTime(startHour, startMinute + 30)
        }
        return next
    }

    /** Whether the walk of slots has reached the given time: this slot starts at or after it. */
    fun isThatTime(year: Int, month: Int, day: Int, hour: Int, minute: Int): Boolean {
        if (startYear != year) return startYear > year
        if (startMonth != month) return startMonth > month
        if (startDay != day) return startDay > day
        return startHour * 60 + startMinute >= hour * 60 + minute
    }

    companion object {
        @JvmStatic
        fun newInstance(usage: RoomUsage): OccupyRoom {
            val room = OccupyRoom()
            room.id = usage.id
            val start = parse(usage.startTime)
            val end = parse(usage.endTime)
            if (start != null) {
                room.startYear = start.get(Calendar.YEAR)
                room.startMonth = start.get(Calendar.MONTH)
                room.startDay = start.get(Calendar.DAY_OF_MONTH)
                room.startHour = start.get(Calendar.HOUR_OF_DAY)
                room.startMinute = start.get(Calendar.MINUTE)
            }
            if (end != null) {
                room.endHour = end.get(Calendar.HOUR_OF_DAY)
                room.endMinute = end.get(Calendar.MINUTE)
                // A booking that runs to midnight ends at 24:00 of its own day.
                if (start != null && end.get(Calendar.DAY_OF_MONTH) != room.startDay && room.endHour == 0 && room.endMinute == 0) {
                    room.endHour = 24
                }
            }
            return room
        }

        private fun parse(time: String): Calendar? {
            return try {
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time) ?: return null
                Calendar.getInstance().apply { this.time = date }
            } catch (e: Exception) {
                null
            }
        }
    }
}
