package cn.telvobex.feep.location.bean

import com.amap.api.maps.model.LatLng

/**
 * The attendance place the user signs in at: its name, address, position and range in metres.
 */
class SignInAttendanceData(
    var pname: String? = null,
    var paddress: String? = null,
    var latLng: LatLng? = null,
    var range: Int = 0
)
