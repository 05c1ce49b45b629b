/*
 * Holds a place's name, its detailed address, and whether it is selected.
 */
package cn.telvobex.feep.location.holder;

public class LocationInfo {

    public String name;//地点的名称
    public String address;//地点的详细地址
    public boolean selected;
}
