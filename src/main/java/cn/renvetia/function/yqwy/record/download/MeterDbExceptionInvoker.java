package cn.renvetia.function.yqwy.record.download;

import java.io.File;

import cn.telvobex.feep.core.CoreZygote;
import cn.renvetia.function.yqwy.record.source.MeterDatabaseSource;

/**
 * Whether the meter database has to be downloaded: it is not on the device, or is empty.
 */
public class MeterDbExceptionInvoker {

    public static boolean needToDownLoadMeterDb() {
        File db = new File(CoreZygote.getPathServices().getDatabasePath(), MeterDatabaseSource.DB_NAME);
        return !db.isFile() || db.length() == 0;
    }
}
