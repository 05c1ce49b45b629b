/*
 * View contract for a sign-in screen: a result message with its type, success, the enabled state,
 * and the location info.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.holder.LocationInfo;

public interface SignView {

    void showSignResult(String msg, int signType);

    void onSignSuccess();

    void setSignEnabled(boolean enabled);

    void showLocationInfo(LocationInfo info);
}
