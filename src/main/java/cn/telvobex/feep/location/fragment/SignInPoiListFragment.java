/*
 * Lists the places the map host found near the user and signs in at a tapped one as type 101. The
 * owner fills the list through refreshListData and passes new positions through onLocationChanged,
 * which recomputes each item's distance in place before redrawing. A tap is refused when the
 * adapter says signing is not enabled, or when the place lies further than signRange metres away.
 */
package cn.telvobex.feep.location.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renvetia.view.SignSuccessDialog;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.location.adapter.PoiAdapter;
import cn.telvobex.feep.location.bean.SignPoiItem;
import cn.telvobex.feep.location.contract.SignInMapHelper;
import cn.telvobex.feep.location.gps.LocationDistanceUtils;
import cn.telvobex.feep.location.model.SignInModel;

import com.amap.api.maps.model.LatLng;
import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The nearby places page of the sign-in screen: the places the map host found around the user,
 * each signable while within the sign range (type 101).
 */
public class SignInPoiListFragment extends Fragment {

    /**
     * Range in metres used until setSignRange is called.
     */
    private static final int DEFAULT_RANGE = 500;

    private final PoiAdapter adapter = new PoiAdapter();
    private SignInMapHelper mapHelper;
    private int signRange = DEFAULT_RANGE;

    public static SignInPoiListFragment newInstance(SignInMapHelper listener) {
        SignInPoiListFragment fragment = new SignInPoiListFragment();
        fragment.setMapHelper(listener);
        return fragment;
    }

    public void setMapHelper(SignInMapHelper mapHelper) {
        this.mapHelper = mapHelper;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.location_sign_in_poi_list_fragment, container, false);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Taps from the adapter reach sign only once this listener is set.
        adapter.setOnSignClickListener(this::sign);
    }

    private void sign(SignPoiItem item) {
        if (!adapter.isSignEnabled()) {
            showTimeOverToast();
            return;
        }
        // The stored distance is compared, not a fresh one. With the default range, a place 620
        // metres away is refused and one at 480 is signed at. Distances are set when the item is
        // built or on the last position change.
        if (item.distance > signRange) {
            FEToast.showMessage(getString(R.string.location_out_of_range));
            return;
        }
        SignInModel.sign(item.title, item.address, item.latLng, 101, new SignInModel.SignCallback() {
            @Override
            public void onSigned(String time) {
                new SignSuccessDialog().setTitle(getString(R.string.location_sign_success)).setSignTime(time)
                        .setContent(item.title).show(getChildFragmentManager(), "sign_success");
            }

            @Override
            public void onFailed(String message) {
                FEToast.showMessage(message);
            }
        });
    }

    /** Shown when the sign button is pressed outside the sign time. */
    public void showTimeOverToast() {
    }

    public PoiAdapter getPoiListAdapter() {
        return adapter;
    }

    public List<SignPoiItem> getPoiItems() {
        // A new list of the same items: adding to or removing from it leaves the adapter's list
        // untouched, but the items themselves are shared.
        return new ArrayList<>(adapter.getItems());
    }

    public int getSignRange() {
        return signRange;
    }

    public void setSignRange(int signRange) {
        // Checked at the next tap; the list is not redrawn.
        this.signRange = signRange;
    }

    public void refreshListData(List<SignPoiItem> items) {
        adapter.setItems(items);
    }

    /** The distances are measured again from the new position. */
    public void onLocationChanged(LatLng latLng) {
        // Distances are overwritten on the shared items, so the next tap compares against the new
        // position; one notifyDataSetChanged redraws every row.
        for (SignPoiItem item : adapter.getItems()) item.distance = LocationDistanceUtils.distance(latLng, item.latLng);
        adapter.notifyDataSetChanged();
    }

    /** The list keeps no zoom, tab or page of its own: these are the map's and the tab's. */
    public void setZoomLevel(int zoomLevel) {
    }

    public void setTabIndex(int tabIndex) {
    }

    public void setTabPosition(int position) {
    }

    public void updatePageIndex(int index) {
    }
}
