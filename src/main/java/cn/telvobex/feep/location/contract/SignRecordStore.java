/*
 * Reads and saves the last sign time and last address, parses a time string into a Date, and is
 * released on destroy.
 */
package cn.telvobex.feep.location.contract;

import java.util.Date;

public interface SignRecordStore {

    void onDestroy();

    String getLastSignTime();

    Date parseTime(String date);

    void saveSignTime(String currentTime, String userId);

    String getLastAddress();

    void saveAddress(String name);
}
