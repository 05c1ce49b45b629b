package cn.telvobex.feep;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the app at its launcher screen, or closes every screen of the calling task.
 */
public class AppLauncher {

    public static void start(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) return;
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void stop(Context context) {
        if (context instanceof Activity) ((Activity) context).finishAffinity();
    }
}
