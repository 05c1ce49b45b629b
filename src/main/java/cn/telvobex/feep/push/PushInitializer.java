/*
 * Creates the notification channel with id "push", named after the app and at default importance,
 * for pushed messages to be posted to.
 */
package cn.telvobex.feep.push;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

/**
 * Prepares what pushed messages are shown through: their notification channel.
 */
public final class PushInitializer {

    public static final String CHANNEL_ID = "push";

    private PushInitializer() {
    }

    public static void init(Application application) {
        // Notification channels exist only from API 26 (Android 8.0); on older systems there is
        // nothing to create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = application.getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, application.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }
}
