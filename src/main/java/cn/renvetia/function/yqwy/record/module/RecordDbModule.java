/*
 * Starts the meter database fetch. It sends a MeterDbRequest for the logged-in user through
 * AppConfig. On a successful reply it saves the returned database path in shared preferences and
 * then starts MeterDbDownloadServices, so the path is stored before the service runs.
 */
package cn.renvetia.function.yqwy.record.module;

import android.content.Context;
import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.renvetia.function.yqwy.record.download.MeterDbDownloadServices;

public class RecordDbModule {

    /**
     * Asks for the database location of the logged-in user's meter forms. The blank remark and
     * unitcode are sent as empty strings.
     */
    public void downloadMeterDbFile(Context context){
        MeterDbRequest request = new MeterDbRequest();
        request.setRemark("");
        request.setUserid(CoreZygote.getLoginUserServices().getUserId());
        request.setUnitcode("");
        AppConfig.getInstance().request(request, new RequestCallback<MeterDbResponse>() {
            @Override
            public void onFailure(RequestException exception) {
                // A failure only goes to the superclass handling. Nothing is stored and no
                // download starts.
                super.onFailure(exception);
            }

            @Override
            public void onCompleted(MeterDbResponse response) {
                // Goes on only when the error code is exactly the string "0" and a detail is
                // present. TextUtils.equals treats a null error code as unequal, so a null code,
                // any other code or a null detail ends the callback quietly.
                if (TextUtils.equals("0",response.getErrorCode())&&response.getDetail()!=null){
                    String dbPath = response.getDetail().getDBPATH();
                    // Saved under the fixed key "yq_meter_download_path" before the service is
                    // started, so the value is in preferences by the time start() is called.
                    SpUtil.put("yq_meter_download_path",dbPath);
                    MeterDbDownloadServices.start(context);
                }
            }
        });
    }

}
