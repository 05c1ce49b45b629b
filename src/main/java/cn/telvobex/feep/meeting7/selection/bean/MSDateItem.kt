package cn.telvobex.feep.meeting7.selection.bean

/**
 * A row of a selection list: a month heading, a day or a half-hour time. week is the
 * Calendar.DAY_OF_WEEK of the item (1 Sunday .. 7 Saturday), 0 where it has none.
 */
open class MSDateItem {
    var week: Int = 0
}
