package cn.renvetia.support.view.yqfitchart;

/**
 * How an arc is drawn while it grows: LINEAR clips one arc, OVERDRAW grows a ring from the top.
 */
public enum AnimationMode {
    LINEAR,
    OVERDRAW
}
