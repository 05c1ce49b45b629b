/*
 * Hosts a two-page ViewPager for the default sign-in mode: page 0 holds the fragment from
 * poiFragment() and page 1 the one from aMapFragment(). Location changes, page selection and list
 * refreshes all lead into updateMapStyle. It fills one shared SignInSetAMapStyle and passes it to
 * the listener's setMapStyle. Create it through newInstance so that latLng and listener are set
 * before onActivityCreated, which dereferences both with !!.
 */
package cn.telvobex.feep.location.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import cn.telvobex.feep.R
import cn.telvobex.feep.core.common.utils.UIUtil
import cn.telvobex.feep.commonality.adapter.FragmentListPagerAdapter
import cn.telvobex.feep.location.bean.LocationSaveItem
import cn.telvobex.feep.location.bean.SignInSetAMapStyle
import cn.telvobex.feep.location.bean.SignPoiItem
import cn.telvobex.feep.location.contract.SignInMapHelper
import cn.telvobex.feep.location.gps.LocationDistanceUtils
import cn.telvobex.feep.location.gps.LocationSaveUtils
import com.amap.api.maps.model.LatLng
import kotlinx.android.synthetic.main.location_sign_in_default_tab_fragment.*

/**
 * 默认签到模式页面
 */
class SignInDefaultTabFragment : BaseSignInFragment() {

    // Last known position: set by newInstance, then replaced on each onLocationChanged.
    private var latLng: LatLng? = null
    private var listener: SignInMapHelper? = null
    // Page last reported by onPageSelected. It stays 0 until the page actually changes.
    private var pageIndex = 0
    // When true, updatePagerSelection always picks page 1, whatever the distance.
    private var customMode: Boolean = false
    private var currentTab: Int = 0
    // Created without a Looper argument, so it posts to the thread that built the fragment.
    private val handler = Handler()
    // One instance is mutated and re-sent on every update, so no fresh object is built per call.
    private val mapStyle = SignInSetAMapStyle()

    companion object {

        fun newInstance(latLng: LatLng?, listener: SignInMapHelper, customMode: Boolean): SignInDefaultTabFragment {
            return SignInDefaultTabFragment().also {
                // A null latLng throws here, even though the parameter type is nullable.
                it.latLng = latLng!!
                it.listener = listener
                it.customMode = customMode
            }
        }
    }

    // In range when compareDistance gives zero or less between the current position and the
    // checked saved location. The POI fragment's range is used, or 500 when there is no POI
    // fragment.
    private fun isWithinSignRange(): Boolean {
        return LocationDistanceUtils.compareDistance(latLng, LocationSaveUtils.getCheckedLocation()?.latLng, poiFragment()?.getSignRange()
                ?: 500) <= 0
    }

    private fun updatePagerSelection() {
        // Range is checked when the 500 ms callback runs, so it uses latLng as it is then. For
        // example, out of range and not customMode goes to page 0; anything else goes to page 1.
        handler.postDelayed({
            mViewPager?.currentItem = if (!isWithinSignRange() && !customMode) 0 else 1
        }, 500)
    }

    private fun updateMapStyle(isAMapSignStyle: Boolean) {
        listener?.apply {
            // Returns early until both child fragments exist, so nothing reaches the listener
            // before onActivityCreated.
            val poiFragment = poiFragment() ?: return
            val aMapSignFragment = aMapFragment() ?: return

            mapStyle.isAMapSignStyle = isAMapSignStyle
            mapStyle.latLng = latLng
            mapStyle.signPoiItems = if (!isAMapSignStyle) poiFragment.getPoiItems() else null
            mapStyle.signRange = poiFragment.getSignRange()
            mapStyle.saveLatLng = if (isAMapSignStyle) aMapSignFragment.getSaveItem()?.latLng else null
            // The dotted line is drawn only on page 1 and only past 50: a distance of 80 gives
            // true, exactly 50 gives false.
            mapStyle.isDottedLine = if (isAMapSignStyle) aMapSignFragment.distanceFrom(latLng!!) > 50 else false
            mapStyle.isMoveMap = true

            setMapStyle(mapStyle)
        }
    }

    // Throws if called before onActivityCreated has set the child fragments.
    override fun getSaveItem(): LocationSaveItem? = aMapFragment()!!.getSaveItem()

    override fun setZoomLevel(zoomLevel: Int) {
        poiFragment()?.setZoomLevel(zoomLevel)
    }

    override fun onLocationChanged(latLng: LatLng) {
        this.latLng = latLng
        updateMapStyle(isAMapSignStyle = pageIndex == 1)
        super.onLocationChanged(latLng)
    }

    override fun setCurrentTab(currentTab: Int) {
        super.setCurrentTab(currentTab)
        this.currentTab = currentTab
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setPoiFragment(SignInPoiListFragment.newInstance(listener!!))

        setStandardFragment(SignInStandardFragment.create(latLng!!,
                listener!!, {
            updatePagerSelection()
        }))

        // Forwards the tab value stored earlier by setCurrentTab, now that the children exist.
        poiFragment()?.setTabIndex(currentTab)
        aMapFragment()?.setTabIndex(currentTab)

        val tabLayout = mTabLayout
        if (tabLayout != null) {
            tabLayout.addTab(tabLayout.newTab())
            tabLayout.addTab(tabLayout.newTab())

            // List order fixes the page indices that the == 1 checks rely on: POI list is 0, AMap
            // fragment is 1.
            mViewPager!!.adapter = FragmentListPagerAdapter(this.childFragmentManager,
                    mutableListOf<Fragment?>(poiFragment(), aMapFragment()))
            tabLayout.setupWithViewPager(mViewPager)
            // Titles are set after setupWithViewPager, because that call rebuilds the tabs from
            // the adapter.
            tabLayout.getTabAt(0)!!.text = getString(R.string.location_sign_in_nearby_addendance)
            tabLayout.getTabAt(1)!!.text = getString(R.string.location_sign_in_custiom_addendance)
        }
        UIUtil.fixTabLayoutIndicatorWidth(mTabLayout, 36)

        mViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // ViewPager does not fire this for the initial page, so a page-0 start leaves
            // pageIndex at its default.
            override fun onPageSelected(position: Int) {
                pageIndex = position
                updateMapStyle(isAMapSignStyle = pageIndex == 1)
            }

        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.location_sign_in_default_tab_fragment, container, false)
    }

    override fun refreshListData(poisList: List<SignPoiItem?>?) {
        super.refreshListData(poisList)
        mViewPager?.apply {
            // Reads the pager's own currentItem instead of pageIndex, and skips the update when
            // the view is gone.
            updateMapStyle(isAMapSignStyle = currentItem == 1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
