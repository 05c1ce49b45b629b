/*
 * Runs on the IntentService worker thread and fetches the meter database with the app's OkHttp
 * client. The body is streamed into a ".part" file beside the database. That file is renamed to
 * the database name only after the whole body has been written, so a broken download does not
 * replace the existing database. After the rename, the repository reopens its data source and an
 * EventFinishRead post makes the form list reload. An error status or an IO failure is logged and
 * ends the job without reloading.
 */
package cn.renvetia.function.yqwy.record.download;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.renvetia.function.yqwy.record.module.EventFinishRead;
import cn.renvetia.function.yqwy.record.source.MeterDatabaseSource;
import cn.renvetia.function.yqwy.record.source.MeterRepository;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the meter database from the address kept under "yq_meter_download_path" (a path on
 * the server or a whole URL) into {@code <database path>/meter.db}, opens it and tells the form
 * list to reload.
 */
public class MeterDbDownloadServices extends IntentService {

    public static final String DOWNLOAD_PATH = "yq_meter_download_path";

    public MeterDbDownloadServices() {
        super("MeterDbDownloadServices");
    }

    public static void start(Context context) {
        context.startService(new Intent(context, MeterDbDownloadServices.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String path = SpUtil.get(DOWNLOAD_PATH, "");
        // No saved address means there is nothing to download; the job ends silently.
        if (TextUtils.isEmpty(path)) return;
        // A path starting with "http" is used as it is; any other path is appended to the server
        // URL.
        String url = path.startsWith("http") ? path : CoreZygote.getInstance().getServerUrl() + path;
        File dir = new File(CoreZygote.getPathServices().getDatabasePath());
        // The result is ignored; if the folder cannot be made, opening the part file throws an
        // IOException, which is handled below.
        dir.mkdirs();
        File part = new File(dir, MeterDatabaseSource.DB_NAME + ".part");
        try (Response response = AppConfig.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                FELog.e("Meter database download failed: " + response.code());
                return;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            FELog.e("Meter database download failed: " + e.getMessage());
            // Removes a partly written file so that it is never renamed into place.
            part.delete();
            return;
        }
        File db = new File(dir, MeterDatabaseSource.DB_NAME);
        // If the rename fails, the part file stays, no data source is reopened and no event is
        // posted.
        if (part.renameTo(db)) {
            MeterRepository.get().initDataSource();
            EventBus.getDefault().post(new EventFinishRead());
        }
    }
}
