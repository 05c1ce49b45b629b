/*
 * Declares a plan filter screen: set or read a nullable keyword and filter content, then reset or
 * apply it.
 */
package cn.telvobex.feep.workplan7.view2

import cn.telvobex.feep.workplan7.model.PlanFilterContent

interface PlanFilterView {


    fun setKeyword(keyword: String?)

    fun setFilter(filter: PlanFilterContent?)

    fun getFilter(): PlanFilterContent?

    fun resetFilter()

    fun applyFilter()

}
