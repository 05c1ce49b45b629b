/*
 * Callbacks for toggling a loading indicator and receiving the selected date items.
 */
package cn.telvobex.feep.meeting7.selection

import cn.telvobex.feep.meeting7.selection.bean.MSDateItem

interface DateSelectionListener {
    fun showLoading(show: Boolean)

    fun onDateItemsSelected(items: MutableList<out MSDateItem>)
}
