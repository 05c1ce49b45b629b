/*
 * Gives the sign time as a long for the sign type that was set, and TimeCallback delivers a loaded
 * LocationSignTime.
 */
package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.LocationSignTime;

public interface TimeProvider {

    void onDestroy();

    void setSignType(String signType);

    long getSignTime();

    public interface TimeCallback {
        void onTimeLoaded(LocationSignTime time);
    }

}
