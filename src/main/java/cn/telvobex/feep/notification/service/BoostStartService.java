/*
 * Runs as a foreground service that keeps the background LocationService running while a user is
 * logged in. On Android O and later, launch uses startForegroundService, which obliges onCreate to
 * post a foreground notification before the location check runs. Later start commands re-run the
 * check at most once per ten minutes, measured against lastStartTime.
 */
package cn.telvobex.feep.notification.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.user.LoginUserService;
import cn.telvobex.feep.location.service.LocationService;

import com.hyphenate.chatui.utils.FeepPushManager;

import java.util.Date;

import com.renvetia.yq_parks.R;

/**
 * 前台常驻服务，已登录时确保后台定位服务在运行
 */
public class BoostStartService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Holds the epoch milliseconds of the last login and location check, and is set by the first
     * check in onCreate.
     */
    private long lastStartTime;

    private void startLocationIfLoggedIn() {
        FeepPushManager.getPushToken();
        // The timestamp is taken before the login checks, so a check that finds no logged-in user
        // still restarts the ten-minute window.
        lastStartTime = new Date().getTime();
        LoginUserService userService = CoreZygote.getLoginUserServices();
        if (userService == null) {
            return;
        }
        String userId = userService.getUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        // LocationService is started only when it is not already running, so repeated checks do
        // not restart it.
        if (!CommonUtil.serviceIsWorking(this, LocationService.class)) {
            LocationService.start(this, 102);
        }
    }

    private void startForegroundNotification() {
        Context context = CoreZygote.getContext();
        // Without an app context a bare Notification is still posted, so startForeground is
        // reached on every path from Android O up. Below O with a context present, the service is
        // not moved to the foreground.
        if (context == null) {
            startForeground(1, new Notification());
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("service_01",
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            Notification notification = new Notification.Builder(getApplicationContext(), "service_01")
                    .build();
            startForeground(1, notification);
        }
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, BoostStartService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        startForegroundNotification();
        startLocationIfLoggedIn();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        long currentTime = new Date().getTime();
        // 10 * 60 * 1000 is 600,000 ms, so a start 5 minutes after the last check (300,000) is
        // ignored and one after 11 minutes (660,000) re-runs it.
        if (currentTime - lastStartTime > 10 * 60 * 1000) {
            startLocationIfLoggedIn();
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
