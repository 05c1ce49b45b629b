/*
 * Shows the nearby point list for sign-in and lets the host tab turn its sign action on or off and
 * set the sign time. The workTime flag is set by newInstance before the fragment is attached. When
 * it is set, the fragment skips both the initial disabling and later sign-time updates.
 */
package cn.telvobex.feep.location.fragment

import android.os.Bundle
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.location.bean.LocationSignTime
import cn.telvobex.feep.location.contract.SignInMapHelper
import cn.telvobex.feep.location.gps.SignTimeCalculator
import com.govparks.parksonline.R

class SignInAttendanceNearbyFragment : SignInPoiListFragment() {
    /**
     * When true, this fragment never changes the list's sign state.
     */
    private var workTime: Boolean = false

    override fun showTimeOverToast() {
        FEToast.showMessage(context!!.resources.getString(R.string.location_time_overs))
    }

    companion object {
        fun newInstance(isWorkTime: Boolean, listener: SignInMapHelper): SignInAttendanceNearbyFragment {
            return SignInAttendanceNearbyFragment().apply {
                setWorkTime(isWorkTime)
                setMapHelper(listener)
            }
        }
    }

    fun updateSignTime(serviceTime: LocationSignTime, enabled: Boolean ) {
        // The enabled state is applied before the converted time, and each call does nothing when
        // there is no adapter.
        if (workTime) return
        val poiListAdapter = getPoiListAdapter()
        poiListAdapter?.setSignEnabled(enabled)
        getPoiListAdapter()?.setSignTime(SignTimeCalculator.getInstance().convertSignTime(serviceTime))
    }

    fun setWorkTime(workTime: Boolean) {
        this.workTime = workTime
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (workTime) return
        // The sign action starts disabled until updateSignTime enables it.
        getPoiListAdapter()?.setSignEnabled(false)
    }

}
