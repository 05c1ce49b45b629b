/*
 * Signs in as type 103 with no range limit. It uses the searched place when the data holds one,
 * otherwise the user's current position, and tells a sign-in page host the time with an empty
 * address.
 */
package cn.telvobex.feep.location.fragment;

import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.bean.SignInFragmentData;

import com.govparks.parksonline.R;

/**
 * The field work page: signs in where the user is (type 103), or at the searched place.
 */
public class SignInWorkFragment extends SignInPlaceFragment {

    private SignInFragmentData data;

    public static SignInWorkFragment create(SignInFragmentData data) {
        SignInWorkFragment fragment = new SignInWorkFragment();
        fragment.data = data;
        fragment.latLng = data.getLatLng();
        return fragment;
    }

    @Override
    public LocationSaveItem getSaveItem() {
        if (data.getSaveItem() != null) return data.getSaveItem();
        // Needs a position, and a context for getString; before either exists there is no place
        // and render disables the button.
        if (latLng == null || getContext() == null) return null;
        return new LocationSaveItem(null, getString(R.string.location_current_place), "", latLng);
    }

    @Override
    protected int getRange() {
        return 0;
    }

    @Override
    protected int getSignType() {
        return 103;
    }

    @Override
    protected void onSigned(String time) {
        if (data.getListener() instanceof SignInBaseFragment) {
            ((SignInBaseFragment) data.getListener()).onSignInfoUpdated(time, "");
        }
    }
}
