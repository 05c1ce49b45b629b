/*
 * Declares how a paged statistics list is shown or extended, and how its loading, error and empty
 * states are shown.
 */
package cn.telvobex.feep.workplan7.view2

import cn.telvobex.feep.workplan7.model.PlanStatisticsListItem

/**
 * Description: 计划统计
 */
interface PlanStatisticsView {
    fun showStatistics(items: MutableList<PlanStatisticsListItem>?, hasMore: Boolean)

    /**
     * Unlike showStatistics, this method takes a list that cannot be null.
     */
    fun appendStatistics(items: MutableList<PlanStatisticsListItem>, hasMore: Boolean)
    fun hideLoadingView()
    fun showStatisticsError()
    fun showEmptyStatistics()
}
