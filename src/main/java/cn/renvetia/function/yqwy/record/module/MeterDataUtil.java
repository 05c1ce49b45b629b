package cn.renvetia.function.yqwy.record.module;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Meter readings shown and computed: units and type names by meter type, times as text, and the
 * usage between two readings.
 */
public class MeterDataUtil {

    /** "m³" for a water meter (type "1"), "kwh" for the others. */
    public static String getUnit(String meterType) {
        return TextUtils.equals("1", meterType) ? "m³" : "kwh";
    }

    public static String getMeterType(String meterType) {
        if (TextUtils.equals("1", meterType)) return "水表";
        if (TextUtils.equals("2", meterType)) return "电表";
        if (TextUtils.equals("3", meterType)) return "尖峰平谷电表";
        return meterType == null ? "" : meterType;
    }

    /**
     * A time from the database as "yyyy-MM-dd HH:mm:ss": milliseconds are formatted, a text time
     * loses its fraction of a second ("2020-05-01 08:00:00.0"); empty gives "".
     */
    public static String getMeterTime(String time) {
        if (TextUtils.isEmpty(time)) return "";
        if (TextUtils.isDigitsOnly(time)) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(Long.parseLong(time)));
        }
        int dot = time.indexOf('.');
        return dot > 0 ? time.substring(0, dot) : time;
    }

    /**
     * The usage between the last and this reading. A reading lower than the last one means the
     * meter passed its range (meterMax) and started from zero again.
     */
    public static double getMeterReadBetwwen(double readL, double readT, Meter meter) {
        BigDecimal last = BigDecimal.valueOf(readL);
        BigDecimal now = BigDecimal.valueOf(readT);
        if (readT >= readL || meter == null || TextUtils.isEmpty(meter.getMeterMax())) {
            return now.subtract(last).doubleValue();
        }
        return new BigDecimal(meter.getMeterMax()).subtract(last).add(now).doubleValue();
    }
}
