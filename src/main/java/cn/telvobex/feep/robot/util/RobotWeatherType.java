package cn.telvobex.feep.robot.util;

import android.content.Context;
import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;

/**
 * Picks the icon of a weather code: drawable "weather_<code>", or "weather_<code>_night" when the
 * weather was updated at night (18:00 to 6:00) and such an icon exists. 0 when there is none.
 */
public final class RobotWeatherType {

    private static final RobotWeatherType INSTANCE = new RobotWeatherType();

    private RobotWeatherType() {
    }

    public static RobotWeatherType getInstance() {
        return INSTANCE;
    }

    public int getWeatheIcon(String weatherType, String lastUpdateTime) {
        Context context = CoreZygote.getContext();
        if (context == null || TextUtils.isEmpty(weatherType)) {
            return 0;
        }
        String name = "weather_" + weatherType;
        if (isNight(lastUpdateTime)) {
            int night = context.getResources().getIdentifier(name + "_night", "drawable", context.getPackageName());
            if (night != 0) {
                return night;
            }
        }
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /** lastUpdateTime is "yyyy-MM-dd HH:mm[:ss]". */
    private static boolean isNight(String lastUpdateTime) {
        if (lastUpdateTime == null || lastUpdateTime.length() < 13) {
            return false;
        }
        try {
            int hour = Integer.parseInt(lastUpdateTime.substring(11, 13));
            return hour >= 18 || hour < 6;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
