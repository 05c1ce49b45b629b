/*
 * Shows the sign-in home screen around a shared map. The first location fix loads the user's sign
 * rule and builds the two tab fragments from it; later fixes are passed to the built tabs, and
 * every fix also starts a nearby place search. Nearby places reach the tabs through showNearby,
 * which waits until both the tabs and the places exist, so either one may arrive first. A place
 * picked on the search screen opens a search page over the hidden tabs, and back or a tab choice
 * removes it again. The fragments draw through setMapStyle, which redraws the map from the style
 * given and keeps that style for getMapStyle.
 */
package cn.telvobex.feep.location;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.bean.SignInAttendanceData;
import cn.telvobex.feep.location.bean.SignInFragmentData;
import cn.telvobex.feep.location.bean.SignInSetAMapStyle;
import cn.telvobex.feep.location.bean.SignPoiItem;
import cn.telvobex.feep.location.bean.WorkingSignState;
import cn.telvobex.feep.location.contract.SignInMapHelper;
import cn.telvobex.feep.location.fragment.BaseSignInFragment;
import cn.telvobex.feep.location.fragment.SignInAttendanceTabFragment;
import cn.telvobex.feep.location.fragment.SignInDefaultTabFragment;
import cn.telvobex.feep.location.fragment.SignInSearchFragment;
import cn.telvobex.feep.location.gps.LocationHelper;
import cn.telvobex.feep.location.model.SignInStatisModel;
import cn.telvobex.feep.location.model.SignInStatisResponse;
import cn.telvobex.feep.location.views.BaseLocationActivity;
import cn.telvobex.feep.location.views.LocationHistoryActivity;
import cn.telvobex.feep.location.views.SignInLeaderActivity;
import cn.telvobex.feep.location.views.SignInSearchActivity;
import cn.telvobex.feep.notification.service.BoostStartService;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.android.material.tabs.TabLayout;
import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The sign-in module's home (module 21): a map of the user's position with two tabs, field
 * sign-in (nearby places or the custom place) and attendance sign-in (the rule's attendance
 * place). The bar above the tabs searches a place to sign in at or opens the leader's board; the
 * toolbar opens the month's history. The pages draw on the map through setMapStyle.
 */
public class SignInMainTabActivity extends BaseLocationActivity implements SignInMapHelper, LocationHelper.LocationCallback {

    /**
     * Request code that onActivityResult checks to recognise the place chosen on the search
     * screen.
     */
    private static final int REQUEST_SEARCH = 1025;
    /**
     * Radius around the user's position for the nearby place search, passed to the search bound as
     * metres.
     */
    private static final int NEARBY_RADIUS = 1000;

    private LocationHelper locationHelper;
    /**
     * Latest fix, null until the first success; the tab build, the nearby search and the default
     * map marker all read it.
     */
    private LatLng latLng;
    /**
     * Built once from the rule in buildTabs, then shared with the attendance tab data and with
     * every search page.
     */
    private WorkingSignState signState;
    /**
     * Stays null when there is no rule or the rule lacks either coordinate.
     */
    private SignInAttendanceData attendance;
    /**
     * Null until buildTabs runs; index 0 is the field tab and index 1 the attendance tab, matching
     * the TabLayout positions.
     */
    private BaseSignInFragment[] tabs;
    /**
     * The search page covering the tabs, or null when none is shown; onBackPressed checks it
     * first.
     */
    private SignInSearchFragment searchFragment;
    private TabLayout tabLayout;
    /**
     * Index into tabs of the visible tab; it starts at 0, the tab buildTabs leaves shown.
     */
    private int currentTab;
    private SignInSetAMapStyle lastStyle;
    /**
     * Last successful nearby result, null until one arrives; each success replaces it whole.
     */
    private List<SignPoiItem> nearby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_sign_in_main);
        // Keeps the background location running while the user is logged in.
        BoostStartService.launch(this);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.module_sign_in));
        toolbar.setRightText(getString(R.string.location_history_title));
        toolbar.setRightTextClickListener(v -> LocationHistoryActivity.start(this, null));
    }

    @Override
    public void bindView() {
        super.bindView();
        tabLayout = findViewById(R.id.mTabLayout);
        // The search screen is started for a result, so the chosen place comes back to
        // onActivityResult under REQUEST_SEARCH.
        findViewById(R.id.location_search).setOnClickListener(v ->
                startActivityForResult(new Intent(this, SignInSearchActivity.class), REQUEST_SEARCH));
        findViewById(R.id.location_leader).setOnClickListener(v -> startActivity(new Intent(this, SignInLeaderActivity.class)));
    }

    @Override
    public void bindData() {
        // startLocating uses locationHelper without a null check, so the helper is created before
        // super.bindData.
        locationHelper = new LocationHelper(this);
        super.bindData();
    }

    @Override
    protected void startLocating() {
        locationHelper.locate(this);
    }

    @Override
    protected void onGpsEnabled() {
        // Turning GPS on starts a new locate request.
        startLocating();
    }

    @Override
    public void success(AMapLocation location) {
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // On the first fix the tabs do not exist yet, so the rule is loaded instead; only later
        // fixes reach the tabs through onLocationChanged.
        if (tabs == null) {
            loadRule();
        } else {
            for (BaseSignInFragment tab : tabs) tab.onLocationChanged(latLng);
        }
        // Runs on every fix, including the first, so the places may come back before or after the
        // rule.
        searchNearby();
    }

    @Override
    public void error() {
    }

    /** The user's rule: attendance place, range and working hours; the tabs are built on it. */
    private void loadRule() {
        // Without login services the rule is requested with a null user id.
        String userId = CoreZygote.getLoginUserServices() == null ? null : CoreZygote.getLoginUserServices().getUserId();
        // Success and failure both build the tabs on the main thread; a failed request builds them
        // with no rule.
        new SignInStatisModel().requestSignRule(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::buildTabs, throwable -> buildTabs(null));
    }

    private void buildTabs(SignInStatisResponse rule) {
        // Several fixes can call loadRule before any rule answer arrives; this guard keeps only
        // the first answer and ignores any that come after the activity starts finishing.
        if (isFinishing() || tabs != null) return;
        // The range falls back to 500 when there is no rule or its range is zero or below, so a
        // rule range of 0 gives 500 and 300 gives 300; without a rule the start and end times stay
        // null.
        signState = new WorkingSignState(rule == null || rule.range <= 0 ? 500 : rule.range,
                rule == null ? null : rule.startTime, rule == null ? null : rule.endTime);
        // The coordinates come as text and are parsed here, so both must be present for an
        // attendance place to exist.
        if (rule != null && rule.latitude != null && rule.longitude != null) {
            attendance = new SignInAttendanceData(rule.pname, rule.paddress,
                    new LatLng(Double.parseDouble(rule.latitude), Double.parseDouble(rule.longitude)), signState.getSignRange());
        }
        SignInFragmentData data = new SignInFragmentData();
        // The style code depends only on whether an attendance place was found.
        data.setStyle(attendance == null ? 103 : 102);
        data.setLatLng(latLng);
        data.setSignData(attendance);
        data.setSignState(signState);
        data.setListener(this);
        // The array order sets each tab's index: the field tab comes first, then the attendance
        // tab built from data.
        tabs = new BaseSignInFragment[]{
                SignInDefaultTabFragment.Companion.newInstance(latLng, this, false),
                SignInAttendanceTabFragment.Companion.newInstance(data)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Each tab learns its index, and every tab except the first is added hidden, which matches
        // currentTab starting at 0.
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setCurrentTab(i);
            transaction.add(R.id.location_tabs, tabs[i]);
            if (i != 0) transaction.hide(tabs[i]);
        }
        // commitNow attaches the fragments immediately, so the calls below can reach them before
        // this method returns.
        transaction.commitNow();
        // Tabs are added in fragment order, so a tab's position is its fragment index in showTab;
        // the first tab becomes selected before the listener exists, so that selection does not
        // call showTab.
        tabLayout.addTab(tabLayout.newTab().setText(R.string.location_tab_field));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.location_sign_in_addendance));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Only the attendance tab is given the position here; the field tab already received it
        // through newInstance.
        tabs[1].onLatLngChanged(latLng);
        // Hands over any places found before the tabs existed.
        showNearby();
    }

    private void showTab(int index) {
        currentTab = index;
        // The tab about to be shown gets the latest places before it becomes visible.
        if (nearby != null) tabs[index].refreshListData(nearby);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) transaction.show(tabs[i]);
            else transaction.hide(tabs[i]);
        }
        // Choosing a tab also closes any open search page.
        if (searchFragment != null) transaction.remove(searchFragment);
        searchFragment = null;
        transaction.commit();
    }

    /** The places within reach of the user, nearest first, for the nearby lists. */
    private void searchNearby() {
        // Empty keyword, type and city, so the bound set below is what limits the places returned.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        PoiSearch search = new PoiSearch(this, query);
        // The centre is latLng at the moment of the call.
        search.setBound(new PoiSearch.SearchBound(new LatLonPoint(latLng.latitude, latLng.longitude), NEARBY_RADIUS));
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                // Any result code other than 1000 leaves the previous list unchanged.
                if (rCode != 1000) return;
                nearby = new ArrayList<>();
                // Each place is paired with latLng as it is when the answer arrives, which can be
                // a newer fix than the search centre.
                for (PoiItem poi : result.getPois()) nearby.add(new SignPoiItem(poi, latLng));
                showNearby();
            }

        });
        search.searchPOIAsyn();
    }

    /** Hands the places found to the tabs once they are built; the shown tab draws the map last. */
    private void showNearby() {
        if (tabs == null || nearby == null) return;
        // Hidden tabs are refreshed first and the visible tab last, so its drawing is the one left
        // on the map.
        for (int i = 0; i < tabs.length; i++) if (i != currentTab) tabs[i].refreshListData(nearby);
        tabs[currentTab].refreshListData(nearby);
    }

    /** A place chosen on the search screen: its sign-in page covers the tabs. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled result, a missing intent, and results that arrive
        // before the tabs are built.
        if (requestCode != REQUEST_SEARCH || resultCode != RESULT_OK || data == null || tabs == null) return;
        // The extra keys match those AttendancePresenter puts; missing coordinates default to 0.
        LocationSaveItem place = new LocationSaveItem(data.getStringExtra("poiId"), data.getStringExtra("title"),
                data.getStringExtra("content"), new LatLng(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0)));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Hides every tab and replaces any older search page, so at most one page covers the
        // screen.
        for (BaseSignInFragment tab : tabs) transaction.hide(tab);
        if (searchFragment != null) transaction.remove(searchFragment);
        searchFragment = new SignInSearchFragment();
        searchFragment.setSaveItem(place);
        searchFragment.setup(signState, 101, latLng, currentTab);
        transaction.add(R.id.location_search_page, searchFragment).commit();
    }

    @Override
    public void onBackPressed() {
        // With a search page open, back returns to the tab that was shown instead of leaving the
        // screen.
        if (searchFragment != null) {
            showTab(currentTab);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void setMapStyle(SignInSetAMapStyle style) {
        // Stored before the map check, so getMapStyle reports the last request even when there was
        // no map to draw on.
        lastStyle = style;
        if (map == null) return;
        // Each call redraws from nothing, so markers and lines from the previous style are
        // removed.
        map.clear();
        // The style's own position wins, otherwise the user's fix; with neither, there is no
        // position marker, no line and no camera move.
        LatLng at = style.getLatLng() != null ? style.getLatLng() : latLng;
        if (at != null) {
            map.addMarker(new MarkerOptions().position(at).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)));
        }
        if (style.getSignPoiItems() != null) {
            for (SignPoiItem item : style.getSignPoiItems()) {
                if (item == null) continue;
                map.addMarker(new MarkerOptions().position(item.latLng).title(item.title)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)));
            }
        }
        // The saved place gets its own marker, plus a line from the position when one exists; a
        // dotted-line style draws width 4 instead of 8.
        if (style.getSaveLatLng() != null) {
            map.addMarker(new MarkerOptions().position(style.getSaveLatLng()).icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN)));
            if (at != null) {
                map.addPolyline(new PolylineOptions().add(at).add(style.getSaveLatLng())
                        .width(style.isDottedLine() ? 4f : 8f).color(0xFF28B9FF));
            }
        }
        if (style.isMoveMap() && at != null) map.moveCamera(CameraUpdateFactory.changeLatLng(at));
    }

    /** How the map was last drawn. */
    public SignInSetAMapStyle getMapStyle() {
        return lastStyle;
    }

    @Override
    protected void onDestroy() {
        // locationHelper is still null if bindData never ran.
        if (locationHelper != null) locationHelper.release();
        super.onDestroy();
    }
}
