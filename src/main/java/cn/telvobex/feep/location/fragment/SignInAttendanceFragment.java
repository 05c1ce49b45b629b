package cn.telvobex.feep.location.fragment;

import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.bean.SignInAttendanceData;
import cn.telvobex.feep.location.bean.SignInFragmentData;

/**
 * The attendance place page: signs in at the attendance place of the rule, or at the searched
 * place when opened from a search, within the place's range; the sign type is the page's style.
 */
public class SignInAttendanceFragment extends SignInPlaceFragment {

    private SignInFragmentData data;

    public static SignInAttendanceFragment create(SignInFragmentData data) {
        SignInAttendanceFragment fragment = new SignInAttendanceFragment();
        fragment.data = data;
        fragment.latLng = data.getLatLng();
        return fragment;
    }

    @Override
    public LocationSaveItem getSaveItem() {
        if (data.isSearch() && data.getSaveItem() != null) return data.getSaveItem();
        SignInAttendanceData place = data.getSignData();
        if (place == null || place.getLatLng() == null) return null;
        return new LocationSaveItem(null, place.getPname(), place.getPaddress(), place.getLatLng());
    }

    @Override
    protected int getRange() {
        if (data.isSearch()) return 0;
        SignInAttendanceData place = data.getSignData();
        return place == null ? 0 : place.getRange();
    }

    @Override
    protected int getSignType() {
        return data.getStyle() == null ? 102 : data.getStyle();
    }

    @Override
    protected void onSigned(String time) {
        if (data.getListener() instanceof SignInBaseFragment) {
            LocationSaveItem place = getSaveItem();
            ((SignInBaseFragment) data.getListener()).onSignInfoUpdated(time, place == null ? "" : place.content);
        }
    }
}
