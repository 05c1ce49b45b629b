/*
 * Builds a one-place sign-in page; subclasses supply the place, its range in metres and the sign
 * type sent to the server. Position updates and sign-time refreshes store their values and call
 * render, which redraws the title, address, rounded distance and button. render does nothing until
 * onCreateView has found the views, and onViewCreated renders once they exist. Pressing the button
 * checks the range, sends the sign-in through SignInModel, shows a success dialog and then calls
 * the subclass's onSigned hook.
 */
package cn.telvobex.feep.location.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.renvetia.view.SignSuccessDialog;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.bean.LocationSignTime;
import cn.telvobex.feep.location.gps.LocationDistanceUtils;
import cn.telvobex.feep.location.gps.SignTimeCalculator;
import cn.telvobex.feep.location.model.SignInModel;

import com.amap.api.maps.model.LatLng;
import com.govparks.parksonline.R;

/**
 * A sign-in page for one place: its name and address, the user's distance from it, and a sign
 * button, enabled while signing is allowed and the user is within the range (a range of 0 has no
 * limit).
 */
public abstract class SignInPlaceFragment extends Fragment {

    protected LatLng latLng;
    /**
     * Starts true so the button works before any sign time arrives; refreshSignTime changes it.
     */
    private boolean signEnabled = true;
    private String signTime;
    private TextView titleView, addressView, distanceView;
    private Button signButton;

    /** The place signed at. */
    public abstract LocationSaveItem getSaveItem();

    /** The sign range in metres; 0 for none. */
    protected abstract int getRange();

    protected abstract int getSignType();

    /** Called with the time once the server has taken the sign-in. */
    protected void onSigned(String time) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.location_sign_in_place_fragment, container, false);
        titleView = view.findViewById(R.id.location_title);
        addressView = view.findViewById(R.id.location_context);
        distanceView = view.findViewById(R.id.location_distance);
        signButton = view.findViewById(R.id.location_sign);
        signButton.setOnClickListener(v -> sign());
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        render();
    }

    protected void render() {
        if (titleView == null) return;
        LocationSaveItem place = getSaveItem();
        titleView.setText(place == null ? getString(R.string.location_no_place) : place.title);
        addressView.setText(place == null ? "" : place.content);
        // Math.round turns the float metres into whole metres, so 123.6 is shown as 124. With no
        // position or no place point the field is empty.
        distanceView.setText(place == null || latLng == null || place.latLng == null ? ""
                : getString(R.string.location_distance_metres, Math.round(distanceFrom(latLng))));
        String sign = getString(R.string.location_sign_button);
        // Once a sign time is given, it is appended to the button text after a space.
        signButton.setText(signTime == null ? sign : sign + " " + signTime);
        // The button needs both the allowed flag and a place, since without a place there is
        // nothing to sign at.
        signButton.setEnabled(signEnabled && place != null);
    }

    private void sign() {
        LocationSaveItem place = getSaveItem();
        if (place == null) return;
        // The range check runs only when a range is set and the position is known. A positive
        // result of compareDistance against the range counts as outside it and stops the sign-in.
        if (getRange() > 0 && latLng != null && LocationDistanceUtils.compareDistance(latLng, place.latLng, getRange()) > 0) {
            FEToast.showMessage(getString(R.string.location_out_of_range));
            return;
        }
        // With no position known, the place's own point is sent as the sign position.
        SignInModel.sign(place.title, place.content, latLng != null ? latLng : place.latLng, getSignType(), new SignInModel.SignCallback() {
            @Override
            public void onSigned(String time) {
                // The reply may come after the page is detached; then no dialog is shown and the
                // onSigned hook is not called.
                if (getContext() == null) return;
                new SignSuccessDialog().setTitle(getString(R.string.location_sign_success)).setSignTime(time)
                        .setContent(place.title).show(getChildFragmentManager(), "sign_success");
                SignInPlaceFragment.this.onSigned(time);
            }

            @Override
            public void onFailed(String message) {
                FEToast.showMessage(message);
            }
        });
    }

    /** Metres from the point to the place; 0 without a place. */
    public float distanceFrom(LatLng point) {
        LocationSaveItem place = getSaveItem();
        if (place == null || place.latLng == null || point == null) return 0;
        return LocationDistanceUtils.distance(point, place.latLng);
    }

    public void onLocationChanged(LatLng latLng) {
        this.latLng = latLng;
        render();
    }

    /** The page keeps no tab of its own: the tab is its owner's. */
    public void setTabPosition(int position) {
    }

    public void setTabIndex(int index) {
    }

    public void refreshSignTime(LocationSignTime time, boolean enabled) {
        this.signTime = SignTimeCalculator.getInstance().convertSignTime(time);
        this.signEnabled = enabled;
        render();
    }
}
