/*
 * Callbacks by which the nearby-places list reports the chosen index, a clear, a loaded page of
 * places or a failed load, and whether signing is allowed.
 */
package cn.telvobex.feep.location.contract;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * The nearby-places list of a sign-in page.
 */
public interface LocationContract {

    interface Callback {
        void onIndexChanged(int index);

        void onCleared();

        void loadMoreListData(List<PoiItem> result);

        void loadMoreListFail();

        void onSignEnabled(boolean signEnabled);
    }
}
