/*
 * Hosts three statistics tabs, each a ProjectStatisFragment created from its tab index, with
 * titles taken from a fixed list. Search text from the base activity is posted as a SearchKeyEvent
 * on the default EventBus for any subscriber.
 */
package cn.renvetia.function.project

import androidx.fragment.app.Fragment
import cn.renvetia.base.BaseNoRequestTabActivity
import cn.renvetia.model.entity.yqwy.SearchKeyEvent
import cn.renvetia.support.view.toolbar.YQToolbar
import org.greenrobot.eventbus.EventBus

/**
 * gov 项目统计
 */
class GovProjectStatisticsActivity : BaseNoRequestTabActivity() {
    private val titles = listOf("项目完成情况统计", "项目逾期情况统计", "投资目标完成情况统计")
    override fun createFragment(data: Any?, index: Int): Fragment = ProjectStatisFragment.newInstance(index)

    /**
     * An index past the three titles gives an empty tab title instead of throwing.
     */
    override fun getTabTitle(data: Any?, index: Int): String = if (index < titles.size) titles[index] else ""

    override fun getTabItems(): List<String>? = titles

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setTitle("项目统计")
    }

    override fun onSearchTextChanged(key: String?) {
        EventBus.getDefault().post(SearchKeyEvent(key))
    }
}
