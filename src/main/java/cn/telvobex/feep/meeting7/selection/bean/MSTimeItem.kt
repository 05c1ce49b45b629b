package cn.telvobex.feep.meeting7.selection.bean

/**
 * A half-hour time of a day (month counted from 0). state: 1 past, 3 free, 10 booked.
 */
class MSTimeItem(var year: Int, var month: Int, var day: Int, var hour: Int, var minute: Int, var state: Int) : MSDateItem()
