/*
 * Shows the attendance tab over the sign-in map. It is built through Factory.create from a
 * SignInFragmentData and embeds either a SignInAttendanceFragment (styles 101 to 103) or a
 * SignInWorkFragment. It pushes a SignInSetAMapStyle to the map helper taken from the data's
 * listener, describing the position, the sign range and the saved location. The child is added in
 * onActivityCreated and shown again in onLocationReady, while onStart, onLocationReady and list
 * refreshes each rebuild the map style. Server-time updates go to the attendance child, and the
 * attendance time goes to a text view.
 */
package cn.telvobex.feep.location.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.telvobex.feep.location.bean.LocationSignTime
import cn.telvobex.feep.location.bean.SignInFragmentData
import cn.telvobex.feep.location.bean.SignInSetAMapStyle
import cn.telvobex.feep.location.bean.SignPoiItem
import cn.telvobex.feep.location.bean.WorkingSignState
import cn.telvobex.feep.location.contract.SignInMapHelper

import com.amap.api.maps.model.LatLng
import com.govparks.parksonline.R
import cn.telvobex.feep.R as FeepR

class SignInSearchTabFragment : BaseSignInFragment() {

    companion object Factory {
        /**
         * All state comes from applyFragmentData. An instance built any other way keeps style 0
         * and has no map helper, so updateMapStyle does nothing for it.
         */
        fun create(data: SignInFragmentData): SignInSearchTabFragment {
            val aMapDetailed = SignInSearchTabFragment()
            aMapDetailed.applyFragmentData(data)
            return aMapDetailed
        }
    }

    private var isAttendanceStyle = false
    private var style = 0
    private var signState: WorkingSignState? = null
    private var latLng: LatLng? = null
    private var mapHelper: SignInMapHelper? = null
    private var fragmentData: SignInFragmentData? = null
    private var tabIndex = 0

    private fun applyFragmentData(data: SignInFragmentData) {
        fragmentData = data
        style = data.style ?: 0
        signState = data.signState
        latLng = data.latLng
        val signData = data.signData
        mapHelper = data.listener
        // This uses the same range as the host's signStyle mapping, and it decides whether the
        // attendance child or the work child is created.
        isAttendanceStyle =
            style == 101 || style == 102 || style == 103
    }

    override fun onLocationReady(latLng: LatLng) {
        super.onLocationReady(latLng)
        this.latLng = latLng
        showSearchFragment()
        view?.findViewById<TextView>(FeepR.id.mTvTitle)!!.text = context!!.resources.getString(R.string.location_sign_in_addendance)
        updateMapStyle(true)
    }


    /**
     * This must run before the child is created, because tabIndex is handed to the child only at
     * creation.
     */
    override fun setTabIndex(tabIndex: Int) {
        super.setTabIndex(tabIndex)
        this.tabIndex = tabIndex
    }


    private fun showSearchFragment() {
        // Assumes the context is an AppCompatActivity and uses that activity's fragment manager.
        val transaction = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
        // The first call creates and adds the child. Later calls only show it again if it is
        // hidden, so onLocationReady after onActivityCreated adds nothing new.
        if (mFragmentPlace == null) {
            if (isAttendanceStyle) {
                val attendance = SignInAttendanceFragment.create(fragmentData!!)
                mFragmentPlace = attendance
            } else {
                val work = SignInWorkFragment.create(fragmentData!!)
                mFragmentPlace = work
            }
            this.mFragmentPlace!!.setTabPosition(tabIndex)
            transaction.add(R.id.fragment_layout_attendance, mFragmentPlace!!)
        } else if (mFragmentPlace!!.isHidden) {
            transaction.show(mFragmentPlace!!)
        }
        transaction.commit()
    }

    /**
     * A single instance is reused and overwritten on every updateMapStyle call.
     */
    private val mapStyle = SignInSetAMapStyle()

    private fun updateMapStyle(isAMapSignStyle: Boolean) {
        // Without a map helper, no map update happens.
        mapHelper ?: return

        mapStyle.isAMapSignStyle = isAMapSignStyle
        mapStyle.latLng = latLng
        // POI items are cleared on every update, including the update that follows
        // refreshListData.
        mapStyle.signPoiItems = null
        // Falls back to 500 when there is no sign state or its range is not positive: a range of 0
        // gives 500, while 300 stays 300.
        mapStyle.signRange = if (signState != null && signState!!.signRange > 0) signState!!.signRange else 500 // 签到范围
        // This is null while no child exists or when the child holds no save item.
        mapStyle.saveLatLng = mFragmentPlace?.getSaveItem()?.latLng
        // The check short-circuits, so latLng is asserted non-null only once a child exists. A
        // distance of 60 gives a dotted line and 50 does not.
        mapStyle.isDottedLine = mFragmentPlace != null && mFragmentPlace!!.distanceFrom(latLng!!) > 50
        mapStyle.isMoveMap = true // 是否移动地图
        mapHelper!!.setMapStyle(mapStyle)
    }

    override fun refreshListData(search: List<SignPoiItem>?) {
        super.refreshListData(search)
        updateMapStyle(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        showSearchFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.location_sign_in_attendance_tab_fragment, container, false)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Setting the title and map style here applies both each time the fragment starts, not
        // only after a location fix.
        view?.findViewById<TextView>(FeepR.id.mTvTitle)!!.text = context!!.resources.getString(R.string.location_sign_in_addendance)
        updateMapStyle(true)
    }


    fun setAttendanceTime(time: String) {
        // Style 103 ignores the attendance time, and nothing happens while the view is absent.
        if (style == 103) return
        view?.findViewById<TextView>(FeepR.id.mTvAttendanceTime)?.text = time
    }

    fun updateServiceTime(serviceTime: LocationSignTime, signEnabled: Boolean) {
        // Only the attendance child takes service time, so with a work child or no child the
        // update is dropped.
        val search = mFragmentPlace
        if (search is SignInAttendanceFragment) {
            search.refreshSignTime(serviceTime, signEnabled)
        }
    }

}
