package cn.renvetia.mvp.recordonline

import cn.telvobex.feep.core.CoreZygote
import cn.renvetia.function.yqwy.record.source.MeterRepository

import java.io.File

// Makes sure the directory exists and opens the meter database once it is there.
internal object MeterDbInitAction : () -> Unit {
    override fun invoke() {
        val dir = CoreZygote.getPathServices().getDatabasePath();
        val mkdir = File(dir);
        if (!mkdir.exists()) {
            mkdir.mkdirs();
        }
        // The repository is opened only when the database file already exists. Otherwise nothing
        // is opened.
        var meterFile = File(dir + File.separator + "meter.db");
        if (meterFile.exists()) {
            MeterRepository.get().initDataSource();
        }
    }
}
