package cn.telvobex.feep.location.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.telvobex.feep.location.bean.LocationSignTime;
import cn.telvobex.feep.location.bean.SignInAttendanceData;
import cn.telvobex.feep.location.bean.SignInSetAMapStyle;
import cn.telvobex.feep.location.bean.WorkingSignState;
import cn.telvobex.feep.location.contract.SignInMapHelper;
import cn.telvobex.feep.location.locus.SignInPagePresenter;

import com.amap.api.maps.model.LatLng;
import com.govparks.parksonline.R;

/**
 * A sign-in page for one place, shown over the sign-in map: it picks the sign style for the place,
 * puts the place's page (detailedFragment) under its search bar, passes the server time and the
 * working hours on to it, and draws through the map host (the activity).
 */
public class SignInBaseFragment extends Fragment implements SignInMapHelper {

    protected SignInPagePresenter mPresenter;
    protected BaseSignInFragment detailedFragment;
    protected int signStyle;
    private int style = 101;
    private LatLng latLng;

    /** The rules in force, the page's style and the user's position; call before it is shown. */
    public void setup(WorkingSignState state, int style, LatLng latLng, int tabIndex) {
        mPresenter = new SignInPagePresenter(state, tabIndex);
        this.style = style;
        this.latLng = latLng;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.location_sign_in_search_fragment, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onPageColorLimitChanged();
        onSignStyleChanged(style, latLng, true);
        updateServiceTime(new LocationSignTime(System.currentTimeMillis(),
                mPresenter.workingSignState().getStartTime(), mPresenter.workingSignState().getEndTime()));
        String interval = mPresenter.timeInterval();
        if (interval != null) updateTimeInterval(interval);
    }

    public SignInAttendanceData getSignInData() {
        return mPresenter.signInData(null);
    }

    /** The page's look for its place (the search bar shows for a page without a searched place). */
    public void onPageColorLimitChanged() {
    }

    /** A sign-in was taken: its time and address. */
    public void onSignInfoUpdated(String time, String address) {
    }

    public void onSignStyleChanged(int style, LatLng latLng, boolean isNotifiGpsLocation) {
        signStyle = style;
        updateMapLocation(latLng, isNotifiGpsLocation);
    }

    public void updateServiceTime(LocationSignTime serviceTime) {
    }

    public void updateTimeInterval(String timeInterval) {
    }

    public void setTitleVisible(boolean isShow) {
    }

    /** Moves the map to the position (recentring only when asked). */
    public void updateMapLocation(LatLng latLng, boolean isNotifiGpsLocation) {
        SignInSetAMapStyle mapStyle = new SignInSetAMapStyle();
        mapStyle.setLatLng(latLng);
        mapStyle.setMoveMap(isNotifiGpsLocation);
        setMapStyle(mapStyle);
    }

    @Override
    public void setMapStyle(SignInSetAMapStyle style) {
        if (getActivity() instanceof SignInMapHelper) ((SignInMapHelper) getActivity()).setMapStyle(style);
    }
}
