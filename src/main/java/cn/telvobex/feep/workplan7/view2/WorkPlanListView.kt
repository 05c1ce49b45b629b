/*
 * Declares a paged plan list: setItems and appendItems take a non-null list plus a hasMore flag,
 * and showEmptyState covers the case with no items.
 */
package cn.telvobex.feep.workplan7.view2

import cn.telvobex.feep.workplan7.model.WorkPlanListItemBean

/**
 * Description: 计划的首页展示
 */
interface WorkPlanListView {
    fun setItems(items: ArrayList<WorkPlanListItemBean>, hasMore: Boolean)

    fun appendItems(items: ArrayList<WorkPlanListItemBean>, hasMore: Boolean)

    fun showEmptyState()
}
