package cn.telvobex.feep.location.bean

import com.amap.api.maps.model.LatLng

/**
 * How the sign-in map is drawn: the user's position, the nearby places or the chosen place
 * (isAMapSignStyle), the sign range, a dotted line to the chosen place, and whether to recentre.
 */
class SignInSetAMapStyle {
    var isAMapSignStyle: Boolean = false
    var latLng: LatLng? = null
    var signPoiItems: List<SignPoiItem?>? = null
    var signRange: Int = 0
    var saveLatLng: LatLng? = null
    var isDottedLine: Boolean = false
    var isMoveMap: Boolean = false
}
