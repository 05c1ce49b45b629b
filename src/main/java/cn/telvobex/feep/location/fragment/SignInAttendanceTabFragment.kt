/*
 * Hosts one attendance tab and shows either the nearby point list or the attendance place view,
 * chosen from the sign style, the saved place data and the current position. newInstance copies
 * the tab data in before attachment. onActivityCreated then adds or shows the chosen child inside
 * the tab layout. Each position change re-runs that choice, sets the title again and sends a new
 * map style to the listener. Sign times and list refreshes from the host go to whichever children
 * exist.
 */
package cn.telvobex.feep.location.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import cn.telvobex.feep.location.bean.LocationSignTime
import cn.telvobex.feep.location.bean.SignInAttendanceData
import cn.telvobex.feep.location.bean.SignInFragmentData
import cn.telvobex.feep.location.bean.SignInSetAMapStyle
import cn.telvobex.feep.location.bean.SignPoiItem
import cn.telvobex.feep.location.bean.WorkingSignState
import cn.telvobex.feep.location.contract.SignInMapHelper
import cn.telvobex.feep.location.gps.LocationDistanceUtils
import com.amap.api.maps.model.LatLng
import com.govparks.parksonline.R
import kotlinx.android.synthetic.main.location_sign_in_attendance_tab_fragment.*

class SignInAttendanceTabFragment : BaseSignInFragment() {
    private var signStyle: Int = 0
    private var currentLatLng: LatLng? = null
    private var listener: SignInMapHelper? = null
    private var signState: WorkingSignState? = null
    private var attendanceData: SignInAttendanceData? = null
    private var position: Int = 0
    private var fragmentData: SignInFragmentData? = null
    companion object {
        fun newInstance(data: SignInFragmentData): SignInAttendanceTabFragment {
            return SignInAttendanceTabFragment().apply {
                applyData(data)
            }
        }
    }


    private val aMapStyle = SignInSetAMapStyle()

    // Style 103 always chooses the nearby list. Style 102 chooses it when there is no saved place,
    // when the place's name or address is empty, or when compareRange of the current and saved
    // positions against the range is positive. Any other style, or a complete style 102 place that
    // gives zero or less, chooses the place view.
    private fun isWorkTimeMode(): Boolean {
        if (signStyle == 103) return true
        val signData = attendanceData ?: return signStyle == 102
        if (signStyle == 102) {
            if (TextUtils.isEmpty(signData.pname)) return true
            if (TextUtils.isEmpty(signData.paddress)) return true
        }
        if (signStyle == 102) {
            if (LocationDistanceUtils.compareRange(currentLatLng, signData.latLng, signData.range) > 0) return true
        }
        return false
    }

    // Fills the shared style object in place and hands it to the listener, and does nothing when
    // there is no listener. isAMapSignStyle is true in place mode, which is the only mode where
    // the saved position is also sent.
    private fun updateMapStyle(isAMapSignStyle: Boolean) {
        val mapHelper = listener ?: return
        aMapStyle.isAMapSignStyle = isAMapSignStyle
        aMapStyle.latLng = currentLatLng
        aMapStyle.signPoiItems = if (isAMapSignStyle && getNearbyFragment() == null) null else getNearbyFragment()!!.getPoiItems()
        // Falls back to 500 when no positive sign range is known
        aMapStyle.signRange = signState?.signRange?.let { if (it > 0) it else 500 } ?: 500
        aMapStyle.saveLatLng = if (isAMapSignStyle) attendanceData?.latLng else null
        // The line is dashed only in place mode with a place fragment, when that fragment reports
        // a distance over 50; for example, 80 gives true and 50 gives false.
        aMapStyle.isDottedLine = if (isAMapSignStyle && getPlaceFragment() != null) {
            getPlaceFragment()!!.distanceFrom(currentLatLng!!) > 50
        } else {
            false
        }
        aMapStyle.isMoveMap = true
        mapHelper.setMapStyle(aMapStyle)
    }

    // Each child is created once and then reused. An existing child is shown only if it is hidden,
    // and the transaction is committed even when nothing was added.
    private fun switchFragment(){
        val transact = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
        if(isWorkTimeMode()){
            if(null == getNearbyFragment()){
                // Only style 103 builds the list in work-time form, so under style 102 the list
                // starts with signing disabled.
                setNearbyFragment(SignInAttendanceNearbyFragment.newInstance(signStyle == 103, listener!!))
                transact.add(R.id.fragment_layout_attendance,getNearbyFragment()!!)
                getNearbyFragment()?.setTabPosition(position)
            }else{
                val fragment = getNearbyFragment()!!
                if(fragment.isHidden){
                    transact.show(getNearbyFragment()!!)
                }
            }
        }else{
            if(null == getPlaceFragment()){
                setPlaceFragment(SignInAttendanceFragment.create(fragmentData!!))
                getPlaceFragment()?.setTabPosition(position)
                transact.add(R.id.fragment_layout_attendance,getPlaceFragment()!!)
            }else{
                val fragment = getPlaceFragment()!!
                if(fragment.isHidden){
                    transact.show(getPlaceFragment()!!)
                }
            }

        }
        transact.commit()
    }

    private fun applyData(data: SignInFragmentData) {
        this.fragmentData = data
        // A missing style becomes 0, and isWorkTimeMode treats style 0 as place mode in every
        // case.
        this.signStyle = data.style ?: 0
        this.signState = data.signState
        this.currentLatLng = data.latLng
        this.attendanceData = data.signData
        this.listener = data.listener
    }

    override fun setPageIndex(index: Int){
        getNearbyFragment()?.updatePageIndex(index)
    }

    override fun onLatLngChanged(mapLatLng: LatLng) {
        super.onLatLngChanged(mapLatLng)
        // The position is stored before switchFragment runs so that the mode check uses the new
        // distance.
        currentLatLng = mapLatLng
        switchFragment()
        val titleView = mTvTitle!!
        titleView.text = context!!.resources.getString(if (isWorkTimeMode()) R.string.location_worktime_title else R.string.location_sign_in_addendance)
        updateMapStyle(!isWorkTimeMode())
    }

    override fun setPosition(position: Int) {
        super.setPosition(position)
        this.position = position
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        switchFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.location_sign_in_attendance_tab_fragment, container, false)
    }

    override fun onStart() {
        super.onStart()
        val titleView = mTvTitle!!
        titleView.text = context!!.resources.getString(if (isWorkTimeMode()) R.string.location_worktime_title else R.string.location_sign_in_addendance)
        updateMapStyle(!isWorkTimeMode())
    }

    fun setAttendanceTime(time: String) {
        // Under style 103 the attendance time label is left unchanged.
        if (signStyle == 103) return
        mTvAttendanceTime?.text = time
    }


    // Each as? cast yields null when that child is absent, so only existing children receive the
    // new time.
    fun dispatchSignTime(serviceTime: LocationSignTime, enabled: Boolean ) {
        (getPlaceFragment() as? SignInAttendanceFragment)?.refreshSignTime( serviceTime,enabled)
        (getNearbyFragment() as? SignInAttendanceNearbyFragment)?.updateSignTime( serviceTime,enabled)
    }

    override fun refreshListData(items: List<SignPoiItem?>?) {
        super.refreshListData(items)
        // The map style is sent again so the map picks up the nearby list's points.
        updateMapStyle(!isWorkTimeMode())
    }

}
