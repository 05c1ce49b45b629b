/*
 * Shows two MeetingListFragment pages in a ViewPager: the meetings the user attends and the
 * meetings the user sent. The two page titles are given in the same order as the fragments, and
 * the toolbar title is set in toolBar.
 */
package cn.telvobex.feep.meeting7.ui

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.meeting7.R

/**
 * The meeting lists in pages: the meetings the user attends and those the user sent.
 */
class MeetingListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meeting_list)
    }

    override fun toolBar(toolbar: FEToolbar) {
        super.toolBar(toolbar)
        toolbar.setTitle(R.string.meeting7_main_manager_title)
    }

    override fun bindView() {
        val pager = findViewById<ViewPager>(R.id.vpMeetingList)
        pager.adapter = MeetingPagerAdapter(supportFragmentManager,
                listOf(MeetingListFragment.newInstance(TYPE_ATTEND), MeetingListFragment.newInstance(TYPE_SENT)),
                listOf(getString(R.string.meeting7_main_my), getString(R.string.meeting7_list_sent)))
    }

    companion object {
        /**
         * Passed to each page through newInstance and handed on to that page's presenter as its
         * list type.
         */
        const val TYPE_ATTEND = "0"
        const val TYPE_SENT = "1"
    }
}
