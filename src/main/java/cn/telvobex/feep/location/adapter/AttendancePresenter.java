package cn.telvobex.feep.location.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telvobex.feep.commonality.view.SwipeLayout;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter2;
import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.bean.SignPoiItem;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.govparks.parksonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The places found by the sign-in search (a keyword search of the map's places, type 602 for
 * sign-in places). Choosing a place hands it back to the sign-in screen as the result
 * (poiId, title, content, latitude, longitude).
 */
public class AttendancePresenter extends BaseRecyclerAdapter2<SignPoiItem> implements PoiSearch.OnPoiSearchListener {

    public interface SignPoiAdapterListener {
        void onDataChanged();

        void onEmptyClick();

        void onItemDelete(SwipeLayout swipe, LocationSaveItem item, int position);
    }

    private SignPoiAdapterListener adapterListener;
    private RecyclerView recyclerView;

    public AttendancePresenter() {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    private void choose(SignPoiItem item) {
        if (recyclerView == null || !(recyclerView.getContext() instanceof Activity)) return;
        Activity activity = (Activity) recyclerView.getContext();
        Intent data = new Intent();
        data.putExtra("poiId", item.poiId);
        data.putExtra("title", item.title);
        data.putExtra("content", item.address);
        data.putExtra("latitude", item.latLng.latitude);
        data.putExtra("longitude", item.latLng.longitude);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    public void setAdapterListener(SignPoiAdapterListener listener) {
        this.adapterListener = listener;
    }

    /** The kind of places searched (602 sign-in places); the map's search has one kind. */
    public void setType(int type) {
    }

    /** A search under way shows the loading row under the list. */
    public void setLoading(boolean loading) {
        if (loading) setFooterView(R.layout.core_refresh_bottom_loading);
        else removeFooterView();
    }

    public void search(String keyword) {
        if (recyclerView == null) return;
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", "");
        query.setPageSize(20);
        PoiSearch search = new PoiSearch(recyclerView.getContext(), query);
        search.setOnPoiSearchListener(this);
        search.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        setLoading(false);
        List<SignPoiItem> items = new ArrayList<>();
        if (rCode == 1000 && result != null) for (PoiItem poi : result.getPois()) items.add(new SignPoiItem(poi, null));
        setDataList(items);
        if (adapterListener != null) adapterListener.onDataChanged();
    }

    /** Closes rows swiped open when the list is dragged; these rows do not swipe. */
    public void clear() {
    }

    /** Ends a search under way, keeping the rows. */
    public void reset() {
        setLoading(false);
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.location_search_poi_item, parent, false)) {
        };
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SignPoiItem item = dataList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.location_title)).setText(item.title);
        ((TextView) holder.itemView.findViewById(R.id.location_context)).setText(item.address);
        holder.itemView.setOnClickListener(v -> choose(item));
    }
}
