package cn.telvobex.feep.schedule.utils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;

/**
 * Whether the signed-in user's schedule is synchronised to the device calendar: the settings
 * screen keeps the switch under the user's id.
 */
public final class ScheduleSyncUtil {

    private ScheduleSyncUtil() {
    }

    public static boolean isAutoSyncEnabled() {
        return SpUtil.get(CoreZygote.getLoginUserServices().getUserId(), false);
    }
}
