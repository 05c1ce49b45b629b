/*
 * Shows a tab screen of five report periods (this month, last month, this quarter, last quarter,
 * this year) with search hidden. The base class builds its tabs from getTabItems and asks
 * createFragment and getTabTitle for each index. Every tab holds a ServiceAnalyseFragment keyed by
 * the tab's 1-based position.
 */
package cn.renvetia.function.servicecenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import cn.renvetia.base.BaseNoRequestTabActivity
import cn.renvetia.support.view.toolbar.YQToolbar
import com.renvetia.yq_parks.R

/**
 * 政务服务办件分析
 */
class GovServiceAnalyseActivity:BaseNoRequestTabActivity() {

    private val tabTitles = listOf("本月", "上月", "本季度", "上季度", "本年")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSearchVisibility(View.GONE)
    }

    /**
     * The fragment gets the 1-based position as a string, so index 2 ("本季度") passes "3".
     */
    override fun createFragment(data: Any?, index: Int): Fragment = ServiceAnalyseFragment.newInstance("${index + 1}")

    /**
     * index must lie within 0..4, or the list lookup throws.
     */
    override fun getTabTitle(data: Any?, index: Int): String = tabTitles[index]

    override fun getTabItems(): List<String> = tabTitles

    override fun toolBar(toolbar: YQToolbar?) {
        super.toolBar(toolbar)
        toolbar?.setTitle(getString(R.string.service_main_service_analyse))
    }

    companion object Launcher {
        fun createIntent(context: Context?): Intent? = Intent(context, GovServiceAnalyseActivity::class.java)
    }

}
