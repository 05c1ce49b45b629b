package cn.telvobex.feep.location.contract;

import cn.telvobex.feep.location.bean.SignInSetAMapStyle;

/**
 * The sign-in map host: sign-in pages tell it how the map is to be drawn.
 */
public interface SignInMapHelper {
    void setMapStyle(SignInSetAMapStyle style);
}
