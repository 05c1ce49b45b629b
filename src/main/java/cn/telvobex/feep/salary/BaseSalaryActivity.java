package cn.telvobex.feep.salary;

import java.math.BigDecimal;
import java.text.DecimalFormat;

import cn.telvobex.feep.core.base.component.BaseActivity;

/**
 * Base of the salary screens: amounts are shown with two decimals and thousands separators.
 */
public abstract class BaseSalaryActivity extends BaseActivity {

    /** "12345.6" shows as "12,345.60"; text that is not a number shows as it is. */
    public static String formatSalary(String value) {
        if (value == null) return "";
        try {
            return new DecimalFormat("#,##0.00").format(new BigDecimal(value.trim()));
        } catch (NumberFormatException e) {
            return value;
        }
    }
}
