package cn.telvobex.feep.location.locus;

import android.text.TextUtils;

import cn.telvobex.feep.core.base.component.ListLoader;
import cn.telvobex.feep.location.bean.LocationSaveItem;
import cn.telvobex.feep.location.gps.LocationSaveStore;
import cn.telvobex.feep.location.views.SignInSearchActivity;

/**
 * Drives the sign-in search screen: a typed keyword hides the history and searches the places;
 * an emptied box shows the history again. A search typed before a pause is run again on resume.
 */
public class SignInPresenter implements ListLoader {

    private SignInSearchActivity view;
    private String keyword;
    private boolean pendingSearch;

    public void attach(SignInSearchActivity view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }

    public void pause() {
        pendingSearch = !TextUtils.isEmpty(keyword);
    }

    public void resume() {
        if (pendingSearch && view != null) refreshListData(keyword);
        pendingSearch = false;
    }

    /** A history entry deleted from the list. */
    public void deleteItem(LocationSaveItem item) {
        if (item == null) return;
        LocationSaveStore.remove(item.poiId);
        if (view != null) view.loadSavedLocations(TextUtils.isEmpty(keyword));
    }

    @Override
    public void refreshListData() {
        refreshListData(keyword);
    }

    @Override
    public void refreshListData(String key) {
        keyword = key;
        if (view == null) return;
        if (TextUtils.isEmpty(key)) {
            view.setHistoryVisible(!view.isSavedLocationsEmpty());
            return;
        }
        view.setHistoryVisible(false);
        view.setPoiLoading(true);
        view.searchPoi(key);
    }

    @Override
    public void loadMoreData() {
    }

    @Override
    public boolean hasMoreData() {
        return false;
    }
}
