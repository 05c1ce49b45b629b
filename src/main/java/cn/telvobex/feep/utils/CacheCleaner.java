/*
 * Empties the cache directory reported by the core path services on a new background thread,
 * skipping the work when those services, the path or the directory are missing.
 */
package cn.telvobex.feep.utils;

import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.FileUtil;

import java.io.File;

public class CacheCleaner {

    /**
     * Deletes the contents of the cache folder on a background thread.
     */
    public static void clearCache() {
        // The call returns at once and reports nothing back, so callers cannot tell when or
        // whether deletion finished.
        new Thread(() -> {
            if (CoreZygote.getPathServices() == null) {
                return;
            }
            String cachePath = CoreZygote.getPathServices().getCachePath();
            if (TextUtils.isEmpty(cachePath)) {
                return;
            }
            File file = new File(cachePath);
            if (!file.exists()) {
                return;
            }
            FileUtil.deleteFolderFile(cachePath, false);
        }).start();
    }
}
