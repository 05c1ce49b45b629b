package cn.telvobex.feep.location.gps;

import cn.telvobex.feep.location.bean.LocationSignTime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the server's time of a sign-in rule into the time shown on the sign button ("HH:mm").
 */
public class SignTimeCalculator {

    private static SignTimeCalculator instance;

    public static synchronized SignTimeCalculator getInstance() {
        if (instance == null) instance = new SignTimeCalculator();
        return instance;
    }

    public String convertSignTime(LocationSignTime signTime) {
        long time = signTime == null || signTime.serviceTime <= 0 ? System.currentTimeMillis() : signTime.serviceTime;
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
    }
}
