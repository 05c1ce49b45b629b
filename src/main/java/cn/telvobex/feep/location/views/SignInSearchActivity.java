/*
 * Search screen for places to sign in at, pairing a search box and POI list with a list of saved
 * locations taken from LocationSaveStore. The saved list is shown while the search text is empty
 * and the store has entries. Tapping a saved entry copies its title into the search box, which
 * starts a new search. SignInPresenter is created in bindData, attached in onCreate and detached
 * in onDestroy, and is paused and resumed with the activity through the paused flag.
 * LocationSettingsHelper checks GPS when the screen opens and asks the user to turn it on if it is
 * off.
 */
package cn.telvobex.feep.location.views;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.commonality.view.SwipeLayout;
import cn.telvobex.feep.core.base.component.FESearchListActivity;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.telvobex.feep.location.adapter.AttendancePresenter;
import cn.telvobex.feep.location.adapter.LocationSaveAdapter;
import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.bean.SignPoiItem;
import cn.telvobex.feep.location.gps.LocationSaveStore;
import cn.telvobex.feep.location.gps.LocationSettingsHelper;
import cn.telvobex.feep.location.locus.SignInPresenter;
import cn.squirtlez.frouter.annotations.Route;

import com.govparks.parksonline.R;

import java.util.List;

@Route("/location/search")
public class SignInSearchActivity extends FESearchListActivity<SignPoiItem> implements LocationSettingsHelper.LocationSettingsCallback {

    private LinearLayout historyLayout;
    private RecyclerView recyclerView;
    private TextView emptyHintView;
    /**
     * Set in onPause so onResume resumes the presenter only after a real pause; onActivityResult
     * clears it too.
     */
    private boolean paused = false;
    private SignInPresenter signInPresenter;
    private LocationSettingsHelper settingsHelper;
    /**
     * Replaced with a new adapter on every loadSavedLocations call.
     */
    public LocationSaveAdapter savedAdapter;
    public AttendancePresenter poiAdapter;

    /**
     * When the store is empty the history views are hidden and the method returns before
     * setAdapter, so the RecyclerView keeps whatever adapter it had before. The visible flag can
     * only show the history views, never hide them.
     */
    public void loadSavedLocations(boolean visible) {
        List<LocationSaveItem> savedLocations = LocationSaveStore.getAll();
        savedAdapter = new LocationSaveAdapter(this);

        if (CommonUtil.isEmptyList(savedLocations)) {
            setHistoryVisible(false);
            return;
        }

        savedAdapter.setItems(savedLocations);

        if (visible) setHistoryVisible(true);

        recyclerView.setAdapter(savedAdapter);
        savedAdapter.setOnItemClickListener(item -> fillSearchText(item));
        // Only the stored entry is removed here, looked up by its poiId.
        savedAdapter.setOnItemDeleteListener(item -> LocationSaveStore.remove(item.poiId));
    }

    private void onEmptyHintClick(View v) {
        // Clearing the store and reloading with true ends in the empty branch, so the history
        // views are hidden.
        LocationSaveStore.clear();
        loadSavedLocations(true);
    }

    private void fillSearchText(LocationSaveItem item) {
        if (TextUtils.isEmpty(item.title)) return;
        et_Search.setText(item.title);
        // Cursor goes to the end of the copied title so typing continues from there.
        et_Search.setSelection(item.title.length());
    }

    public boolean isSavedLocationsEmpty() {
        List<LocationSaveItem> savedLocations = LocationSaveStore.getAll();
        return CommonUtil.isEmptyList(savedLocations);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result with data for request code 1025 fills the search box; other
        // results are ignored.
        if (requestCode == 1025 && resultCode == RESULT_OK && data != null) {
            String title = data.getStringExtra("title");

            et_Search.setText(title);
            // Android calls onActivityResult before onResume, so clearing the flag here means the
            // next onResume skips signInPresenter.resume().
            paused = false;

            // A null or empty title puts the cursor at 0.
            et_Search.setSelection(!TextUtils.isEmpty(title) ? title.length() : 0);
        }
    }

    // Helper ///////////////////////////////////////////////////////////////////////////////////////

    private void showKeyboard() {
        DevicesUtil.showKeyboard(et_Search);
    }

    private void clearPoiList() {
        poiAdapter.clear();
    }

    public void setRefreshEnabled(boolean enabled) {
        listView.getRefreshLayout().setEnabled(enabled);
    }

    public void setPoiLoading(boolean loading) {
        poiAdapter.setLoading(loading);
    }

    public void searchPoi(final String keywords) {
        // Calls made before bindData creates the adapter are ignored.
        if (poiAdapter != null) poiAdapter.search(keywords);
    }

    public void setHistoryVisible(boolean visible) {
        // The list, the clear hint and the container are always shown or hidden together.
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        emptyHintView.setVisibility(visible ? View.VISIBLE : View.GONE);
        historyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void refreshPoiList() {
        poiAdapter.reset();
        poiAdapter.notifyDataSetChanged();
    }

    // Java Life ////////////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_search_sign_layout);

        settingsHelper = new LocationSettingsHelper(this);
        // Paired with detach in onDestroy.
        signInPresenter.attach(this);

        recyclerView = findViewById(R.id.location_save_data);
        emptyHintView = findViewById(R.id.clicke_empty_hint);
        historyLayout = findViewById(R.id.historyLayout);

        // Called with true, so the history shows at start whenever the store has entries.
        loadSavedLocations(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(layoutManager);

        settingsHelper.refreshGpsState();
        // Any GPS change the helper observes afterwards goes to onGpsStateChanged, which does
        // nothing here.
        if (!settingsHelper.isGpsEnabled()) {
            settingsHelper.showLocationDialog(getString(R.string.lbl_text_open_gps));
        }

        emptyHintView.setOnClickListener(v -> onEmptyHintClick(v));

        // The keyboard opens 100 ms after creation instead of at once.
        myHandler.postDelayed(() -> showKeyboard(), 100);
    }

    @Override
    public void bindData() {
        super.bindData();
        signInPresenter = new SignInPresenter();
        setPresenter(signInPresenter);

        poiAdapter = new AttendancePresenter();
        // The adapter is given a type code of 602 before it is set on the list.
        poiAdapter.setType(602);
        setPresenter(signInPresenter);
        setAdapter(poiAdapter);

        listView.setAdapter(poiAdapter);
    }

    @Override
    public void bindListener() {
        super.bindListener();

        // Touching the list to scroll empties the POI results through clearPoiList.
        listView.setOnScrollStateTouchListener(this::clearPoiList);
        poiAdapter.setAdapterListener(new AttendancePresenter.SignPoiAdapterListener() {
            @Override
            public void onDataChanged() {

            }

            @Override
            public void onEmptyClick() {

            }

            @Override
            public void onItemDelete(SwipeLayout swipe, LocationSaveItem item, int position) {
                // Swipe-deleting a row hands the entry to the presenter instead of changing the
                // adapter here.
                signInPresenter.deleteItem(item);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the presenter and raises the flag that onResume checks.
        signInPresenter.pause();
        paused = true;

        DevicesUtil.hideKeyboard(et_Search);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (paused) {
            paused = false;
            signInPresenter.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        signInPresenter.detach();
        // Stops the GPS-state observer the helper set up, so it no longer calls back into this
        // activity.
        settingsHelper.unregisterObserver();
    }

    @Override
    public void inputTextEmpty() {
        super.inputTextEmpty();
        // An empty box brings back the saved list only when the store has entries, and pull-up
        // loading is turned off.
        setHistoryVisible(!isSavedLocationsEmpty());
        setCanPullUp(false);
    }

    // LocationSettingsHelper.LocationSettingsCallback //////////////////////////////////////////////

    @Override
    public void onGpsStateChanged(boolean enabled) {

    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void onCancelled() {

    }
}
