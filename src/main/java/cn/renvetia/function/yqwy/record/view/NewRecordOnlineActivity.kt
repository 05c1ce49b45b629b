/*
 * Shows the meter readings of one form in an unread tab and a read tab, and lets the user narrow
 * them by floor and then by room through dropdown lists. The form comes from the "form" intent
 * extra and is handed to both tab fragments. RecordPresenter loads the lists and calls back
 * through the RecordSelectView methods. Each choice updates one Screenkey, which is posted on
 * EventBus. The activity registers with EventBus in onCreate and unregisters in onDestroy, and an
 * EventFinishRead event closes it.
 */
package cn.renvetia.function.yqwy.record.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.utils.ToastUtils
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.popup.PopWindow
import cn.renvetia.base.BaseParksActivity
import cn.renvetia.function.yqwy.adapter.RecordOnlineScreenAdapter
import cn.renvetia.function.yqwy.record.module.EventFinishRead
import cn.renvetia.function.yqwy.record.module.MainForm
import cn.renvetia.function.yqwy.record.module.RoomPath
import cn.renvetia.function.yqwy.record.module.Screenkey
import cn.renvetia.mvp.recordonline.RecordSelectView
import cn.renvetia.mvp.recordonline.RecordPresenter
import cn.renvetia.mvp.recordonline.RecordRepository
import com.renvetia.yq_parks.R
import kotlinx.android.synthetic.main.yq_property_new_record_online_activity.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewRecordOnlineActivity : BaseParksActivity(), RecordSelectView {

    lateinit var presenter: RecordPresenter
    /**
     * Holds the current floor and room filter; the same instance is reposted on every pick, so
     * receivers always see its latest state.
     */
    private var screenkey = Screenkey()
    /**
     * The last picked floor id, compared on the next floor pick to detect a change and passed to
     * the presenter before the room list loads.
     */
    private var loucengId: String? = null

    /**
     * Type codes given to RecordFragment, in the same order as the tab titles: 0 for unread, 1 for
     * read.
     */
    object MeterType {
        val meterTypeUnfinish = 0
        val meterTypeFinish = 1
    }

    private var form: MainForm? = null

    private fun showRecordFragment() {
        val titles = ArrayList<String>()
        titles.add("未抄表")
        titles.add("已抄表")
        val fragments = ArrayList<Fragment>()
        fragments.add(RecordFragment.newInstance(MeterType.meterTypeUnfinish, form))
        fragments.add(RecordFragment.newInstance(MeterType.meterTypeFinish, form))
        if (!CommonUtil.nonEmptyList(titles) || !CommonUtil.nonEmptyList(fragments)) return

        tabLayout.newTab().also { it.text = titles[0] }
        tabLayout.newTab().also { it.text = titles[1] }

        viewPager.adapter = BaseFragmentPagerAdapter(supportFragmentManager, fragments, titles)
        // A page limit equal to the page count keeps both fragments alive, so switching tabs does
        // not rebuild them.
        viewPager.offscreenPageLimit = fragments.size
        // setupWithViewPager creates the visible tabs from the adapter's page titles.
        tabLayout.setupWithViewPager(viewPager)

        // The first child of the TabLayout is the strip that holds the tab views, so its dividers
        // are drawn between the tabs.
        val mTabStrip = tabLayout.getChildAt(0) as LinearLayout
        mTabStrip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE//设置分割线的显示样式
        //设置分割线的大小
        mTabStrip.dividerDrawable = ContextCompat.getDrawable(this, R.drawable.shape_gray_line)
        mTabStrip.dividerPadding = 50//设置分割线的上下左右间隔


        // Posted so it runs after layout. It reads the private "slidingTabIndicator" field by
        // reflection and gives each tab 50 dp of side margin. If the field is missing or cannot be
        // accessed, the exception is swallowed and the tabs keep their default margins.
        tabLayout?.post(object : Runnable {
            override fun run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    val mTabStripField = tabLayout.javaClass.getDeclaredField("slidingTabIndicator")
                    mTabStripField.setAccessible(true)

                    val mTabStrip1 = mTabStripField.get(tabLayout) as LinearLayout

                    val dp10 = PixelUtil.dipToPx(50F)
                    for (i in 0 until mTabStrip1.childCount) {
                        val tabView = mTabStrip1.getChildAt(i)

                        val params = tabView.getLayoutParams() as LinearLayout.LayoutParams

                        params.leftMargin = dp10
                        params.rightMargin = dp10

                        tabView.setLayoutParams(params)
                        tabView.invalidate()
                    }

                } catch (e: IllegalAccessException) {
                } catch (e: NoSuchFieldException) {
                }

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventShowFragment(finishRead: EventFinishRead?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.yq_property_new_record_online_activity)

        // Registered before any event can be posted to this activity; onDestroy removes it again.
        EventBus.getDefault().register(this)

        // The cast allows no null, so starting this activity without the "form" extra throws here.
        form = intent.getSerializableExtra("form") as MainForm

        yq_toolBar.setTitle(if (TextUtils.isEmpty(form?.name)) "" else form?.name)
        // The presenter takes this activity as its view, so list results come back through
        // showPopListView.
        presenter = RecordPresenter(RecordRepository(), this)
        presenter.loadLoudong(form?.range)
        showRecordFragment()

        rlLouCeng.setOnClickListener {
            // Type "2" asks for the floor list; the presenter returns it through showPopListView
            // with the same type.
            presenter.loadPopList("2")
        }
        rlLouRoom.setOnClickListener {
            // This checks screenkey.loucengId, which is set together with loucengId, so rooms can
            // be listed only after a floor is picked.
            if (TextUtils.isEmpty(screenkey.loucengId)) {
                ToastUtils.showToast("请先选择楼层")
            } else {
                presenter.setRoomId(loucengId)
                presenter.loadPopList("3")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun showLoudongName(name: String) {
        tvLoudong.text = name
    }

    override fun showParkName(name: String) {
        tvPark.text = name
    }

    override fun showPopListViewFaile() {

    }

    /**
     * Builds a dropdown below llScreen. The header title depends on type, and the item click
     * writes the pick into screenkey.
     */
    override fun showPopListView(type: String, list: MutableList<RoomPath>) {
        val view = LayoutInflater.from(this).inflate(R.layout.yq_wy_recordonline_screen_layout, null)
        val recyclerView = view?.findViewById<RecyclerView>(R.id.recyclerviewScreen)
        val viewScreen = view?.findViewById<View>(R.id.screenLayoutView)
        // Adds a "不限" entry at index 0 of the list the presenter passed in, changing that list
        // itself.
        list.add(0, RoomPath("不限"))

        val adapter = RecordOnlineScreenAdapter(list.size)
        adapter.setNewData(list)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = LinearLayoutManager(this)

        val headerView = LayoutInflater.from(this).inflate(R.layout.yq_wy_recordonline_screen_header, null)
        val tvType = headerView.findViewById<TextView>(R.id.tvScreeType)
        when (type) {
            "0" -> {
                tvType.text = "园区筛选"
            }
            "1" -> {
                tvType.text = "楼栋筛选"
            }
            "2" -> {
                tvType.text = "楼层筛选"
            }
            "3" -> {
                tvType.text = "房间筛选"
            }
        }

        adapter.addHeaderView(headerView)

        val builder = PopWindow.Builder(this)
        builder.setView(view)
        builder.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        builder.setOutsideTouchable(false)
        builder.setBackgroundAlpha(1.0f)
        val pop: PopWindow = builder.create()
        pop.showAsDropDown(llScreen)
        // Only types "2" and "3" change the filter, but every click posts screenkey and closes the
        // popup.
        adapter.setOnItemClickListener { adapter, view, position ->
            when (type) {
                "2" -> {
                    tvLouCeng.text = list[position].getName()
                    // This is compared before loucengId is overwritten, so the old floor is
                    // checked against the new one.
                    val floorChanged = loucengId != list[position].getoId()
                    loucengId = list[position].getoId()
                    screenkey.loucengId = loucengId

                    // A changed or empty floor id also resets the room label and clears the room
                    // filter, since a room only applies within a floor.
                    if (floorChanged || TextUtils.isEmpty(loucengId)) {
                        tvLouRoom.text = "房间"
                        screenkey.setRoomId("")
                    }
                }
                "3" -> {
                    tvLouRoom.text = list[position].getName()
                    screenkey.setRoomId(list[position].getoId())
                }
            }
            // The same Screenkey object is posted each time, not a copy.
            EventBus.getDefault().post(screenkey)
            pop.dismiss()
        }

        // Tapping the screenLayoutView area closes the popup and leaves the filter as it was.
        viewScreen?.setOnClickListener {
            pop.dismiss()
        }
    }


    /**
     * Serves the fixed fragment and title lists. An empty fragment list gives a count of 0, and an
     * empty title list falls back to the default title. Otherwise titles are read by page
     * position, so both lists must be the same size.
     */
    class BaseFragmentPagerAdapter(fm: FragmentManager, val fragments: List<Fragment>, val titles: List<String>) : FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return if (CommonUtil.isEmptyList(fragments)) 0 else this.fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return if (CommonUtil.isEmptyList(titles)) super.getPageTitle(position) else titles[position]
        }
    }
}
