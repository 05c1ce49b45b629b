package cn.telvobex.feep.core.common.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

/** View tweaks. */
public final class UIUtil {

    private UIUtil() {
    }

    /** Narrows each tab (and so its indicator) by 20dp margins on both sides. */
    public static void fixTabLayoutIndicatorWidth(TabLayout tabLayout) {
        fixTabLayoutIndicatorWidth(tabLayout, 20);
    }

    /** Narrows each tab (and so its indicator) by margins of this many dp on both sides. */
    public static void fixTabLayoutIndicatorWidth(TabLayout tabLayout, int marginDp) {
        if (tabLayout == null) return;
        tabLayout.post(() -> {
            View strip = tabLayout.getChildAt(0);
            if (!(strip instanceof ViewGroup)) return;
            ViewGroup tabs = (ViewGroup) strip;
            int margin = PixelUtil.dipToPx(marginDp);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                View tab = tabs.getChildAt(i);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                params.leftMargin = margin;
                params.rightMargin = margin;
                tab.setLayoutParams(params);
                tab.invalidate();
            }
        });
    }
}
