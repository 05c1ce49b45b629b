package cn.telvobex.feep.meeting7.selection.bean

/**
 * The heading row of a month in the date selection; month_2 is its label ("2024年01月").
 */
class MSMonthDateItem(val month_2: String) : MSDateItem()
