/*
 * View contract for a paged list of sign-in POI items around a map point. It covers the refreshing
 * state, refreshed and load-more data, and load-more failure, and it supplies its PoiAdapter and
 * page size to callers.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.adapter.PoiAdapter;
import cn.telvobex.feep.location.bean.SignPoiItem;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public interface SignPoiView {
    void setRefreshing(boolean refreshing);

    void refreshListData(List<SignPoiItem> datas);

    void loadMoreListData(List<SignPoiItem> datas);

    void loadMoreListFail();

    PoiAdapter getPoiAdapter();

    void setCenter(LatLng latLng);

    void moveToLatLng(LatLng latLng);

    int getPageSize();
}
