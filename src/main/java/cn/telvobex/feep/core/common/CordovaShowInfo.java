package cn.telvobex.feep.core.common;

/**
 * What the Cordova web screen opens, handed to it as JSON in the "cordova_show_info" extra: the
 * page address and the type (module or page kind) it is opened for.
 */
public class CordovaShowInfo {

    public String url;
    public int type;
}
