/*
 * Edits the saved custom places from LocationSaveUtils. It works on a copy in items until save
 * writes it back. Adding a place and changing one both open SignInSearchActivity for a result.
 * onActivityResult builds a LocationSaveItem from the returned extras and either replaces the
 * remembered position or appends the place. The in-use mark carries over: a changed place keeps
 * the mark of the place it replaces, a place added to an empty list is marked, and deleting the
 * marked place moves the mark to the new first place.
 */
package cn.telvobex.feep.location.views;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.location.adapter.SavedLocationAdapter;
import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.gps.LocationSaveUtils;

import com.amap.api.maps.model.LatLng;
import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Edits the saved custom places: add one (found by the sign-in search), change one to another
 * place, delete one, or mark the one in use. Saving keeps the list and returns RESULT_OK.
 */
public class SignInCustomModifyActivity extends BaseActivity implements SavedLocationAdapter.OnLocationActionListener {

    /**
     * These request codes tell an added place from a changed one when the search returns.
     */
    private static final int REQUEST_ADD = 1;
    private static final int REQUEST_MODIFY = 2;

    private final List<LocationSaveItem> items = new ArrayList<>();
    private SavedLocationAdapter adapter;
    /**
     * Index of the place being changed, remembered across the search; it is -1 until a change
     * starts.
     */
    private int modifyPosition = -1;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.location_custom_modify_layout);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle(getString(R.string.location_custom_selected_title));
        toolbar.setRightText(getString(R.string.location_save));
        toolbar.setRightTextClickListener(v -> save());
    }

    @Override
    public void bindView() {
        List<LocationSaveItem> saved = LocationSaveUtils.getAllLocations();
        // A null result from storage leaves the list empty.
        if (saved != null) items.addAll(saved);
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SavedLocationAdapter(items);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.location_add).setOnClickListener(v ->
                startActivityForResult(new Intent(this, SignInSearchActivity.class), REQUEST_ADD));
    }

    private void save() {
        LocationSaveUtils.saveLocations(adapter.getItems());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onModify(int position, boolean isCheck) {
        modifyPosition = position;
        startActivityForResult(new Intent(this, SignInSearchActivity.class), REQUEST_MODIFY);
    }

    @Override
    public void onDelete(int position, boolean isCheck) {
        items.remove(position);
        // isCheck is the deleted place's mark. For example, deleting a marked C at index 2 of [A,
        // B, C] leaves A marked.
        if (isCheck && !items.isEmpty()) items.get(0).isCheck = true;
        adapter.setItems(items);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search, or one that returns no data, changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        // Missing latitude or longitude extras become 0.
        LocationSaveItem place = new LocationSaveItem(data.getStringExtra("poiId"), data.getStringExtra("title"),
                data.getStringExtra("content"), new LatLng(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0)));
        // A change applies only while the remembered index is still inside the list; otherwise the
        // list stays as it was.
        if (requestCode == REQUEST_MODIFY && modifyPosition >= 0 && modifyPosition < items.size()) {
            place.isCheck = items.get(modifyPosition).isCheck;
            items.set(modifyPosition, place);
        } else if (requestCode == REQUEST_ADD) {
            // A place whose poiId is already in the list is not added again, and the adapter is
            // not refreshed.
            for (LocationSaveItem item : items) if (item.poiId.equals(place.poiId)) return;
            place.isCheck = items.isEmpty();
            items.add(place);
        }
        adapter.setItems(items);
    }
}
