/*
 * Signs in at the saved place marked as checked, as type 104 with no range limit. The place is
 * read from LocationSaveUtils when the view is created, and the choose button opens the saved
 * places screen with the current place's id. A SelectedItemEvent posted back marks the chosen
 * place as the only checked one, saves the list and reloads it. The owner's onPlaceLoaded runs
 * after each load.
 */
package cn.telvobex.feep.location.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.contract.SignInMapHelper;
import cn.telvobex.feep.location.gps.LocationSaveUtils;
import cn.telvobex.feep.location.holder.SelectedItemEvent;
import cn.telvobex.feep.location.views.SignInCustomSelectedActivity;

import com.amap.api.maps.model.LatLng;
import com.govparks.parksonline.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The custom place page: signs in at the saved place in use (type 104). The place is chosen on
 * the saved places screen; the choice comes back as a SelectedItemEvent and is kept as the one in
 * use. Each time the place is (re)loaded the owner's callback runs.
 */
public class SignInStandardFragment extends SignInPlaceFragment {

    private SignInMapHelper mapHelper;
    private Runnable onPlaceLoaded;
    private LocationSaveItem place;

    public static SignInStandardFragment create(LatLng latLng, SignInMapHelper listener, Runnable onPlaceLoaded) {
        SignInStandardFragment fragment = new SignInStandardFragment();
        fragment.latLng = latLng;
        fragment.mapHelper = listener;
        fragment.onPlaceLoaded = onPlaceLoaded;
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Loaded before super.onViewCreated because that call renders through getSaveItem.
        place = LocationSaveUtils.getCheckedLocation();
        super.onViewCreated(view, savedInstanceState);
        View choose = view.findViewById(R.id.location_choose);
        choose.setVisibility(View.VISIBLE);
        choose.setOnClickListener(v -> SignInCustomSelectedActivity.Companion.start(requireContext(), place == null ? "" : place.poiId));
        // Registered here and unregistered in onDestroyView, so selections are received only while
        // the view exists.
        EventBus.getDefault().register(this);
        if (onPlaceLoaded != null) onPlaceLoaded.run();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlaceSelected(SelectedItemEvent event) {
        if (event.item == null) return;
        List<LocationSaveItem> all = LocationSaveUtils.getAllLocations();
        if (all == null) all = new ArrayList<>();
        // Each stored place is set checked exactly when its id matches the chosen one, so any
        // earlier choice is cleared.
        for (LocationSaveItem item : all) item.isCheck = item.poiId.equals(event.item.poiId);
        LocationSaveUtils.saveLocations(all);
        // Read back from the store rather than taken from the event, so the page shows what was
        // saved.
        place = LocationSaveUtils.getCheckedLocation();
        render();
        if (onPlaceLoaded != null) onPlaceLoaded.run();
    }

    @Override
    public LocationSaveItem getSaveItem() {
        return place;
    }

    @Override
    protected int getRange() {
        return 0;
    }

    @Override
    protected int getSignType() {
        return 104;
    }
}
