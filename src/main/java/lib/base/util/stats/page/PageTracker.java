package lib.base.util.stats.page;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Page statistics: a screen reports when it is shown and when it goes away under one page name,
 * and the time between the two is logged (tag "PageTracker"). No analytics service is attached.
 */
public class PageTracker {

    private static final Map<String, Long> startTimes = new HashMap<>();

    public static synchronized void onPageStart(String page) {
        startTimes.put(page, SystemClock.elapsedRealtime());
    }

    /**
     * An end without a start is ignored.
     */
    public static synchronized void onPageEnd(String page) {
        Long start = startTimes.remove(page);
        if (start != null) {
            Log.i("PageTracker", page + " shown for " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
