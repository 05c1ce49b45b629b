package cn.telvobex.feep.meeting7.selection.bean

/**
 * A day of the date selection (month counted from 0). state: 1 past (not selectable), 3 free.
 */
class MSDayDateItem(val year: Int, val month: Int, val day: Int, var state: Int) : MSDateItem()
