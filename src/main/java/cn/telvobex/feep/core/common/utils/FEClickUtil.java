package cn.telvobex.feep.core.common.utils;

import android.view.View;

/** Guards against a button tapped twice in quick succession. */
public final class FEClickUtil {

    private static int lastViewId = View.NO_ID;
    private static View lastView;
    private static long lastClickTime;

    private FEClickUtil() {
    }

    /** True when this view was already clicked less than the interval (ms) ago. */
    public static boolean isFastDoubleClick(View view, long intervalMillis) {
        long now = System.currentTimeMillis();
        boolean sameView = view == lastView && (view == null || view.getId() == lastViewId);
        boolean fast = sameView && now - lastClickTime < intervalMillis;
        lastView = view;
        lastViewId = view == null ? View.NO_ID : view.getId();
        lastClickTime = now;
        return fast;
    }
}
