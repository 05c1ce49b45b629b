/*
 * Shows a leader's sign-in statistics on two swipeable pages, a day view and a month view, with a
 * tab strip to switch between them. The toolbar's right icon opens contact selection, and the
 * chosen contact comes back as an EventBus event that opens the month statistics of that user for
 * the current month. The fragment registers with EventBus when its view is created and unregisters
 * in onDestroy. setLeader reaches the day page only after onActivityCreated has built it.
 */
package cn.telvobex.feep.location.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.telvobex.feep.addressbook.selection.ContactSelectionActivity
import cn.telvobex.feep.contact.ContactSelectionEvent
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.core.common.utils.UIUtil
import cn.telvobex.feep.commonality.adapter.FragmentListPagerAdapter
import cn.telvobex.feep.location.views.SignInMonthStatisActivity
import com.google.android.material.tabs.TabLayout
import com.govparks.parksonline.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LeaderKanbanFragment : Fragment() {

    /**
     * Stays null until onActivityCreated runs, so an earlier setLeader call is silently dropped.
     */
    private var dayFragment: LeaderDayFragment? = null

    @SuppressLint("SimpleDateFormat")
    private fun formatMonth(calendar: Calendar): String {
        // Gives a four-digit year, a dash and a two-digit month, so the ninth month becomes "-09"
        // after the year.
        val sdf = SimpleDateFormat("yyyy-MM")
        return sdf.format(calendar.time)
    }

    fun setLeader(isLeader: Boolean) {
        dayFragment?.setLeader(isLeader)
    }

    fun setupToolbar(context: Context, mToolbar: FEToolbar) {
        mToolbar.setTitle(context.getString(R.string.location_month_statis_title))
        mToolbar.setLineVisibility(View.GONE)
        mToolbar.setRightIcon(R.drawable.location_leader_selected_person_icon)
        // The picked contact is not returned as an activity result; it arrives through the
        // ContactSelectionEvent subscriber below.
        mToolbar.setRightImageClickListener(View.OnClickListener {
            Intent(context, ContactSelectionActivity::class.java).run {
                putExtra("selectionMode", 1)
                putExtra("dataSource", 1)
                putExtra("selectionFinish", false)
                startActivity(this)
            }
        })
        mToolbar.setLineVisibility(View.VISIBLE)
    }

    /**
     * Runs on the main thread and only receives events while registered, which is between
     * onCreateView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventContactSelecationSuccess(selection: ContactSelectionEvent) {
        // A selection without a user id is ignored, and no statistics page opens.
        if (TextUtils.isEmpty(selection.userid)) {
            return
        }

        // Always uses the month that is current when the event arrives; context!! throws if the
        // fragment is no longer attached.
        SignInMonthStatisActivity.start(context!!, formatMonth(Calendar.getInstance()), selection.userid)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val fragmentList = ArrayList<Fragment>()
        dayFragment = LeaderDayFragment()
        // List order sets the page index: the day page is 0 and the month page is 1, which must
        // match the tab titles set below.
        fragmentList.add(dayFragment!!)

        fragmentList.add(SignInLeaderMonthFragment())

        val mViewPager = view!!.findViewById<ViewPager>(cn.telvobex.feep.R.id.mViewPager)!!
        mViewPager.adapter = FragmentListPagerAdapter(childFragmentManager, fragmentList)
        val mTabLayout = view!!.findViewById<TabLayout>(cn.telvobex.feep.R.id.mTabLayout)!!
        mTabLayout.addTab(mTabLayout.newTab())
        mTabLayout.addTab(mTabLayout.newTab())
        // setupWithViewPager rebuilds the tabs from the pager's adapter, so the titles are set
        // after this call and not on the tabs added above.
        mTabLayout.setupWithViewPager(view!!.findViewById(cn.telvobex.feep.R.id.mViewPager))
        mTabLayout.getTabAt(0)!!.text = resources.getString(R.string.location_leader_statis_day)
        mTabLayout.getTabAt(1)!!.text = resources.getString(R.string.location_leader_statis_month)

        UIUtil.fixTabLayoutIndicatorWidth(mTabLayout, 45)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Paired with unregister in onDestroy, so events can arrive while the view exists.
        EventBus.getDefault().register(this)

        return inflater.inflate(R.layout.location_leader_kanban_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
