/*
 * Feeds a FragmentPagerAdapter from fixed fragment and title lists, with both read at the same
 * page position. Only the fragment list sets the page count.
 */
package cn.telvobex.feep.meeting7.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import cn.telvobex.feep.core.common.utils.CommonUtil

class MeetingPagerAdapter(fm: FragmentManager,
                          private val fragments: List<Fragment>,
                          private val titles: List<String>) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        // An empty fragment list gives zero pages; otherwise there is one page per fragment.
        return if (CommonUtil.isEmptyList(fragments)) 0 else fragments.size
    }

    override fun getItem(i: Int): Fragment {
        // getCount is 0 for an empty list, so no position is asked for then.
        return fragments[i]
    }

    override fun getPageTitle(i: Int): CharSequence? {
        // An empty title list falls back to the superclass title; otherwise titles needs an entry
        // at each page index or the lookup throws.
        return if (CommonUtil.isEmptyList(titles)) super.getPageTitle(i) else titles[i]
    }

}
