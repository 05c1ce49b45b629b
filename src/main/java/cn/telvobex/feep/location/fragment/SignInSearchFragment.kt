/*
 * Hosts the sign-in map when it is opened from a search result. The saved item passed to
 * setSaveItem beforehand is used to request the sign-in data from the presenter. It also hides the
 * search bar and is written to LocationSaveStore whenever sign info updates. On the first style
 * change the fragment builds a SignInSearchTabFragment that carries that item and the search flag,
 * and it then forwards server-time and time-interval updates to it.
 */
package cn.telvobex.feep.location.fragment

import android.view.View
import android.widget.FrameLayout

import cn.telvobex.feep.R
import cn.telvobex.feep.location.bean.LocationSaveItem
import cn.telvobex.feep.location.bean.LocationSignTime
import cn.telvobex.feep.location.bean.SignInAttendanceData
import cn.telvobex.feep.location.bean.SignInFragmentData
import cn.telvobex.feep.location.gps.LocationSaveStore

import com.amap.api.maps.model.LatLng

class SignInSearchFragment : SignInBaseFragment() {
    /**
     * Stays null until setSaveItem runs; until then getSignInData and LocationSaveStore.save both
     * receive null.
     */
    private var searchTempData: LocationSaveItem? = null
    private var search = false


    override fun getSignInData(): SignInAttendanceData {
        return mPresenter!!.signInData(searchTempData)
    }

    /**
     * Call this before the first onSignStyleChanged, because the item and the search flag are
     * copied into the detail fragment's data only when that fragment is created.
     */
    fun setSaveItem(item: LocationSaveItem) {
        search = true
        this.searchTempData = item
    }

    override fun onPageColorLimitChanged() {
        super.onPageColorLimitChanged()
        val searchLayout = view?.findViewById<View>(R.id.the_contact_relative_search)!!
        // Once setSaveItem has been called, the search bar stays hidden on every later color
        // change.
        searchLayout.visibility = if (search) View.GONE else View.VISIBLE
    }

    override fun onSignInfoUpdated(time: String, address: String) {
        super.onSignInfoUpdated(time, address)
        LocationSaveStore.save(searchTempData)
    }

    override fun onSignStyleChanged(style: Int, latLng: LatLng?, isNotifiGpsLocation: Boolean) {
        // Styles 101..103 are shown as 102, every other style as 101
        signStyle = if (style == 101 || style == 102 || style == 103) {
            102
        } else {
            101
        }

        val fragmentManager = activity!!.supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // The detail fragment is built only once, and later style changes only move the map. Its
        // data keeps the raw style rather than signStyle, so style 103 becomes signStyle 102 here
        // but reaches the tab fragment as 103.
        if (detailedFragment == null) {
            val data = SignInFragmentData()
            data.style = style
            data.latLng = latLng
            data.signData = this.getSignInData()
            data.signState = mPresenter!!.workingSignState()
            data.listener = this
            data.setSearch(true)
            data.setSaveItem(this.searchTempData)

            val detailed = SignInSearchTabFragment.Factory.create(data)
            detailedFragment = detailed
            // The tab index is set before the commit so the tab fragment still has it when it
            // creates its own child.
            detailedFragment!!.setTabIndex(mPresenter!!.tabIndex())
            transaction.add(view?.findViewById<FrameLayout>(R.id.mLayoutFragment)!!.id, detailedFragment!!)
            transaction.commit()
        }
        // latLng must be non-null on every call, including calls made after the detail fragment
        // exists.
        updateMapLocation(latLng!!, isNotifiGpsLocation)
    }

    override fun updateServiceTime(serviceCurrentTiem: LocationSignTime?) {
        val search = detailedFragment
        // The update is dropped while no detail fragment exists; once one does, serviceCurrentTiem
        // must be non-null.
        if (search is SignInSearchTabFragment) {
            search.updateServiceTime(serviceCurrentTiem!!, mPresenter!!.isSignEnabled())
        }
    }

    override fun updateTimeInterval(timeInterval: String?) {
        val search = detailedFragment
        // Likewise, the interval is ignored before the detail fragment is created and must be
        // non-null afterwards.
        if (search is SignInSearchTabFragment) {
            search.setAttendanceTime(timeInterval!!)
        }
    }

    override fun setTitleVisible(isShow: Boolean) {

    }
}
