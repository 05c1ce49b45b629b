// Stand-in for jzxiang TimePickerDialog (com.jzxiang.pickerview), not served by any registry:
// which fields the picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    ALL, YEAR_MONTH_DAY, YEAR_MONTH_DAY_HOUR, MONTH_DAY_HOUR_MIN, HOURS_MINS, YEAR_MONTH, YEAR
}
