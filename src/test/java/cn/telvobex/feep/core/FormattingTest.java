/*
 * Pins down the formatting helpers under the Chinese locale: DateUtil's list, hour-minute and
 * detail forms of server time strings, FileUtil's byte sizes and NumberFormatter's money text.
 * serverTime writes a Calendar in the same "yyyy-MM-dd HH:mm:ss" form the helpers parse, so the
 * today and yesterday cases follow the clock when the test runs.
 */
package cn.telvobex.feep.core;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.ui.helper.NumberFormatter;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.core.common.utils.FileUtil;

import static org.junit.Assert.assertEquals;

/** Times, sizes and amounts as the lists and detail screens show them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class FormattingTest {

    private static String serverTime(Calendar c) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(c.getTime());
    }

    @Test
    public void serverTimesInListsAndDetails() {
        Calendar today = Calendar.getInstance();
        // Only the hour and minute are fixed; the seconds left over from the current time are not
        // shown in the "HH:mm" results.
        today.set(Calendar.HOUR_OF_DAY, 9);
        today.set(Calendar.MINUTE, 5);
        Calendar yesterday = (Calendar) today.clone();
        // Adding -1 to DAY_OF_YEAR rolls back across month and year ends, so the yesterday case
        // also holds on the first of a month.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        assertEquals("09:05", DateUtil.strToString(serverTime(today)));
        assertEquals("昨天", DateUtil.strToString(serverTime(yesterday)));
        assertEquals("2019-03-07", DateUtil.strToString("2019-03-07 18:30:00"));
        assertEquals("今天 09:05", DateUtil.formatTimeForHm(serverTime(today)));
        assertEquals("2019-03-07 18:30", DateUtil.formatTimeForHm("2019-03-07 18:30:00"));
        assertEquals("2019-03-07 18:30", DateUtil.formatTimeForDetail("2019-03-07 18:30:00"));
        // Text that does not parse as a time comes back unchanged instead of throwing.
        assertEquals("not a time", DateUtil.strToString("not a time"));
    }

    @Test
    public void sizesAndAmounts() {
        assertEquals("512B", FileUtil.getFileSize(512));
        // Sizes are divided by powers of 1024: 1536 / 1024 = 1.5 and 2359296 / 1048576 = 2.25.
        assertEquals("1.5KB", FileUtil.getFileSize(1536));
        assertEquals("2.25MB", FileUtil.getFileSize(2359296));
        // Surrounding spaces are ignored, thousands are grouped with commas and two decimals are
        // always shown; text that is not a number gives 0.00.
        assertEquals("1,234.50", NumberFormatter.formatMoney(" 1234.5 "));
        assertEquals("0.00", NumberFormatter.formatMoney("abc"));
        assertEquals("0.50", NumberFormatter.formatMoney("0.5"));
        assertEquals("12,345,678.91", NumberFormatter.formatMoney("12345678.91"));
    }
}
