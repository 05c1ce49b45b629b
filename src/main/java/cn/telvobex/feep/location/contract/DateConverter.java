/*
 * Declares parsing a date string into a Date and saving a date string with a second string
 * argument.
 */
package cn.telvobex.feep.location.contract;

import java.util.Date;

public interface DateConverter {

    Date parseDate(String date);

    void saveDate(String currentDate, String s);
}
