/*
 * Wraps the Xiaomi push SDK as one push channel: init registers with the app id and key read from
 * the manifest's application meta-data, the getters ask the SDK for the registration id and alias,
 * and enable and disable switch delivery on and off.
 */
package cn.telvobex.feep.push.target.xiaomi;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import cn.telvobex.feep.push.PushTarget;

import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

/** The Xiaomi channel, on Xiaomi devices; its app id and key are the manifest's meta-data. */
public class XiaomiPushTarget extends PushTarget {

    public XiaomiPushTarget(Application application) {
    }

    @Override
    protected void init(Context context) {
        // Each metaData call looks up the application info again, so the package manager is
        // queried twice here.
        MiPushClient.registerPush(context, metaData(context, "MIPUSH_APPID"), metaData(context, "MIPUSH_APPKEY"));
    }

    @Override
    protected String getRegId(Context context) {
        return MiPushClient.getRegId(context);
    }

    @Override
    protected String getAlias(Context context) {
        List<String> aliases = MiPushClient.getAllAlias(context);
        // Only the first alias is reported; with no alias set the result is the empty string.
        return aliases.isEmpty() ? "" : aliases.get(0);
    }

    @Override
    protected void enable(Context context) {
        MiPushClient.enablePush(context);
    }

    @Override
    protected void disable(Context context) {
        MiPushClient.disablePush(context);
    }

    private static String metaData(Context context, String name) {
        try {
            // Without GET_META_DATA the returned info would not have its metaData bundle filled
            // in.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            // get returns the raw stored value, so a number given as meta-data comes back as its
            // text.
            return data == null ? "" : String.valueOf(data.get(name));
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup of the app's own package yields an empty id or key.
            return "";
        }
    }
}
