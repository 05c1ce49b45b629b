package cn.telvobex.feep.location.bean

import cn.telvobex.feep.location.contract.SignInMapHelper
import com.amap.api.maps.model.LatLng

/**
 * What a sign-in place page is built from: the sign style (101..103 attendance), the position,
 * the attendance place, the rules, the map host and, for a searched place, the place itself.
 */
class SignInFragmentData {
    var style: Int? = null
    var latLng: LatLng? = null
    var signData: SignInAttendanceData? = null
    var signState: WorkingSignState? = null
    var listener: SignInMapHelper? = null
    private var search = false
    private var item: LocationSaveItem? = null

    fun setSearch(search: Boolean) {
        this.search = search
    }

    fun isSearch(): Boolean = search

    fun setSaveItem(item: LocationSaveItem?) {
        this.item = item
    }

    fun getSaveItem(): LocationSaveItem? = item
}
