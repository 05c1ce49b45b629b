package app.ui.helper;

import com.renvetia.yq_parks.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Picture for a sign-in by the time of day it was made.
 */
public class SignStatusIcons {

    private static final Pattern HOUR = Pattern.compile("(\\d{1,2}):\\d{2}");

    /**
     * signTime holds a clock time such as "08:30" or "2020-01-01 08:30:00". Before 11:00 gives the
     * morning picture, before 14:00 noon, before 18:00 afternoon, later night; without a time the
     * morning picture.
     */
    public static int getBackgroundRes(String signTime) {
        Matcher matcher = signTime == null ? null : HOUR.matcher(signTime);
        if (matcher == null || !matcher.find()) return R.drawable.location_sign_success_morning;
        int hour = Integer.parseInt(matcher.group(1));
        if (hour < 11) return R.drawable.location_sign_success_morning;
        if (hour < 14) return R.drawable.location_sign_success_noon;
        if (hour < 18) return R.drawable.location_sign_success_afternoon;
        return R.drawable.location_sign_success_night;
    }
}
