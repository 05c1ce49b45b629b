/*
 * Pairs a LocationInfo with a changed flag that starts as false.
 */
package cn.telvobex.feep.location.holder;

/**
 * 表示当前定位点是被修改过的，或者仍然为选中的常用地址
 */
public class LocationSelection {
    public boolean changed = false;
    public LocationInfo location;
}
