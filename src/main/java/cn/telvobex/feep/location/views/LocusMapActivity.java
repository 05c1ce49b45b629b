/*
 * Lets the user replay sign-in tracks on an AMap map. The activity only draws: LocusMapPresenter,
 * created and started in onCreate, decides what to show. It calls the LocusMapView methods here to
 * clear the map, move the camera, add markers and polylines, fill the date and person lists, and
 * toggle controls. Taps on a date, a person, play or back go straight to the presenter, and
 * onDestroy is passed on to it.
 */
package cn.telvobex.feep.location.views;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.location.adapter.LocusDateAdapter;
import cn.telvobex.feep.location.adapter.PersonListAdapter;
import cn.telvobex.feep.location.bean.LocusDates;
import cn.telvobex.feep.location.bean.LocusPersonLists;
import cn.telvobex.feep.location.contract.LocusMapView;
import cn.telvobex.feep.location.locus.LocusMapPresenter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.TextureMapFragment;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.govparks.parksonline.R;

import java.util.List;

/**
 * Replays a person's sign-in track on the map: the days with a track, the people whose tracks may
 * be seen, the points of the day as markers joined by a line, and play controls.
 */
public class LocusMapActivity extends BaseActivity implements LocusMapView {

    /**
     * Taken from the map fragment in bindView. Every map method below uses it, so none of them can
     * run before bindView.
     */
    private AMap map;
    /**
     * Kept from toolBar so that setTitle can change the toolbar later.
     */
    private FEToolbar toolbar;
    private TextView hintView;
    private RecyclerView dateList, personList;
    private View loadingView, playView, backView;
    private LocusMapPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_locus_map_activity);
        presenter = new LocusMapPresenter(this);
        presenter.onStart();
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        this.toolbar = toolbar;
    }

    @Override
    public void bindView() {
        map = ((TextureMapFragment) getFragmentManager().findFragmentById(R.id.texture_map_fragment)).getMap();
        hintView = findViewById(R.id.location_hint);
        dateList = findViewById(R.id.location_dates);
        personList = findViewById(R.id.location_persons);
        loadingView = findViewById(R.id.location_loading);
        playView = findViewById(R.id.location_play);
        backView = findViewById(R.id.location_back);
        // Dates scroll in one horizontal row, and people in a vertical list.
        dateList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        personList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void bindListener() {
        playView.setOnClickListener(v -> presenter.startLocation());
        backView.setOnClickListener(v -> presenter.onMapLoaded());
    }

    @Override
    protected void onDestroy() {
        // The presenter is null only if onCreate stopped before creating it.
        if (presenter != null) presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setTitle(String s) {
        toolbar.setTitle(s);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearMap() {
        map.clear();
    }

    @Override
    public void moveCamera(CameraUpdate cameraUpdate) {
        map.moveCamera(cameraUpdate);
    }

    @Override
    public void addMarker(MarkerOptions options) {
        map.addMarker(options);
    }

    @Override
    public void addPolyline(PolylineOptions options) {
        map.addPolyline(options);
    }

    @Override
    public void showHint(String msg) {
        hintView.setText(msg);
    }

    @Override
    public void showDates(List<LocusDates> dates) {
        // A new adapter is built on each call, and a date tap hands only its position to
        // presenter.setTilt.
        dateList.setAdapter(new LocusDateAdapter(this, dates, (date, position) -> presenter.setTilt(position)));
    }

    @Override
    public void showPersons(List<LocusPersonLists> persons) {
        // Shows the same person list with no user selected.
        showPersonTrack(persons, null);
    }

    @Override
    public void showPersonTrack(List<LocusPersonLists> persons, String signId) {
        // Rebuilds the person list on each call. signId is handed to the adapter as the selected
        // user, and a tap passes the row's position to presenter.setZoom.
        PersonListAdapter adapter = new PersonListAdapter(this, persons);
        adapter.setSelectedUserId(signId);
        adapter.setListener((userId, position) -> presenter.setZoom(position));
        personList.setAdapter(adapter);
    }

    @Override
    public void setTrackVisible(boolean visible) {
        // Shows or hides the date row.
        dateList.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRouteEnabled(boolean enabled) {
        // Enables or disables the back control.
        backView.setEnabled(enabled);
    }

    @Override
    public void setCompassEnabled(boolean enabled) {
        // Shows or hides the person list.
        personList.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setMyLocationEnabled(boolean enabled) {
        // Marks the play control as selected or not.
        playView.setSelected(enabled);
    }

    @Override
    public void setZoomEnabled(boolean enabled) {
        // Turns pinch zoom on the map on or off and leaves the other gestures as they are.
        map.getUiSettings().setZoomGesturesEnabled(enabled);
    }

    /** The markers and lines now on the map. */
    public AMap getMap() {
        return map;
    }
}
