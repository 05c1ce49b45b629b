/*
 * Implements four callback and view interfaces with empty bodies, so one instance can be passed
 * wherever any of them is expected, and each call is ignored. A subclass can override only the
 * methods it needs. There is no state and no required call order.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.LocationSignTime;
import cn.telvobex.feep.location.holder.LocationInfo;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public class NoOpSignCallback implements LocationContract.Callback, SignStatus.StatusCallback, SignView, TimeProvider.TimeCallback {

    @Override
    public void onIndexChanged(int index) {

    }

    @Override
    public void onTimeLoaded(LocationSignTime signTime) {

    }

    @Override
    public void onCleared() {

    }

    @Override
    public void loadMoreListData(List<PoiItem> result) {

    }

    @Override
    public void loadMoreListFail() {

    }

    /**
     * Satisfies any declared onStatusChanged(String, boolean), including
     * SignStatus.StatusCallback's, where the parameters are named status and forced.
     */
    @Override
    public void onStatusChanged(String content, boolean autoSign) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onResult(boolean success) {

    }

    /**
     * This is a separate method from setSignEnabled below, so overriding one does not affect the
     * other.
     */
    @Override
    public void onSignEnabled(boolean signEnabled) {

    }

    @Override
    public void showSignResult(String msg, int signType) {

    }

    @Override
    public void onSignSuccess() {

    }

    @Override
    public void setSignEnabled(boolean enabled) {

    }

    /**
     * The info is not read, so a null argument is harmless here.
     */
    @Override
    public void showLocationInfo(LocationInfo info) {

    }
}
