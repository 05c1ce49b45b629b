/*
 * Settings screen that shows the combined size of three storage folders and clears them on a
 * background thread. It also toggles automatic schedule sync behind a calendar permission request,
 * opens the notification and chat setting screens, and logs the user out after a confirmation. The
 * base activity's hook methods bindView, bindListener and bindData look up views, attach handlers
 * and fill the cache label. bindListener reads the user id, which is then the preference key
 * shared by the sync switch handler and both permission callbacks. Clearing runs deleteCacheFiles
 * off the UI thread, which posts onCacheCleared back to refresh the size and hide the loading
 * dialog.
 */
package cn.telvobex.feep.more;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import lib.base.util.stats.page.PageTracker;
import app.ui.helper.LoadingDialog;

import cn.telvobex.feep.addressbook.h2.AddressBookDatabase;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.dialog.DialogHelper;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.UISwitchButton;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.FileUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.function.FunctionManager;
import cn.telvobex.feep.core.premission.PermissionGranted;
import cn.telvobex.feep.core.premission.PermissionHelper;
import cn.telvobex.feep.notification.NotificationSettingActivity;
import cn.telvobex.feep.schedule.utils.ScheduleSyncUtil;

import com.govparks.parksonline.R;
import com.hyphenate.chatui.utils.FeepPushManager;
import com.hyphenate.chatui.utils.IMHuanXinHelper;

import java.io.File;

public class SettingActivity extends BaseActivity {

    private TextView cacheSizeView;
    private RelativeLayout notificationLayout;
    private UISwitchButton autoSyncSwitch;
    /**
     * Preference key for the auto-sync choice, holding the logged-in user's id; it is set in
     * bindListener, so the switch handler and permission callbacks rely on bindListener having run
     * first.
     */
    private String syncSettingKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_setting);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PageTracker.onPageStart("SettingActivity");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PageTracker.onPageEnd("SettingActivity");
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        toolbar.setTitle(R.string.more_setting_title);
    }

    @Override
    public void bindView() {
        this.cacheSizeView = (TextView) this.findViewById(R.id.tvCacheSize);
        notificationLayout = (RelativeLayout) findViewById(R.id.setting_notification);
        // The schedule sync row is visible only when function 37 is enabled; bindListener still
        // wires its switch when the row is hidden.
        boolean visible = FunctionManager.isEnabled(37);
        findViewById(R.id.rlAutoSyncSchedule).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindListener() {
        findViewById(R.id.rlClearCache).setOnClickListener(this::onClearCacheClick);
        findViewById(R.id.btnLogout).setOnClickListener(this::onLogoutClick);
        notificationLayout.setOnClickListener(this::onNotificationClick);

        syncSettingKey = CoreZygote.getLoginUserServices().getUserId();
        autoSyncSwitch = (UISwitchButton) findViewById(R.id.chkAutoSyncSchedule);
        // The listener is attached after setChecked, so restoring the saved state here does not
        // start a permission request or write the preference.
        autoSyncSwitch.setChecked(ScheduleSyncUtil.isAutoSyncEnabled());
        autoSyncSwitch.setOnCheckedChangeListener(this::onAutoSyncChanged);

        // The chat settings row is hidden unless module 14 is present and the IM client reports a
        // login; the early return leaves a hidden row without a click handler.
        if (!FunctionManager.hasModule(14) || !IMHuanXinHelper.getInstance().isImLogin()) {
            findViewById(R.id.setting_im).setVisibility(View.GONE);
            return;
        }

        findViewById(R.id.setting_im).setOnClickListener(this::onImClick);
    }

    @Override
    public void bindData() {
        this.updateCacheSize();
    }

    /**
     * Divides bytes by 1048576 (1024 × 1024) to get megabytes; above 100 MB the decimal is
     * dropped, e.g. 157286400 bytes gives "150 MB" while 1572864 bytes gives "1.5 MB". Formatting
     * uses the default locale.
     */
    public String formatSize(long size) {
        float sizeString = ((float) size) / 1048576;
        if (sizeString > 100) {
            return String.format("%.0f MB", sizeString);
        }
        return String.format("%.1f MB", sizeString);
    }

    /**
     * 登出
     *
     * @param dialog dialog
     */
    private void logout2(AlertDialog dialog) {
        // Resets the gesture password and fingerprint flags and empties the stored user id before
        // the IM logout, push alias removal and login-service logout; afterwards all notifications
        // this app has posted are cancelled.
        SpUtil.put("login_gestrue_password", false);
        SpUtil.put("fingerprint_identifier", false);
        SpUtil.put("USER_ID", "");
        IMHuanXinHelper.getInstance().logout(true);
        FeepPushManager.deleteAlias();
        CoreZygote.getLoginUserServices().logout();

        NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        // getSystemService may return null, so cancelAll runs only when a manager was obtained.
        if (manager != null) manager.cancelAll();
    }

    /**
     * Runs on the UI thread once deleteCacheFiles finishes; it recomputes the displayed size, then
     * hides the loading dialog shown by clearCache.
     */
    private void onCacheCleared() {
        this.updateCacheSize();
        LoadingDialog.hide();
    }

    /**
     * 缓存
     */
    private void updateCacheSize() {
        // Sums the app cache directory, the data root and the extra cache path; each folder is
        // measured in its own try, so a folder that throws counts as 0 without losing the others.
        long fileSize = 0;
        // 本App数据存储的地方
        long appSize = 0;
        try {
            fileSize = FileUtil.getFolderSize(getApplication().getCacheDir());
        } catch (Exception ignored) {
        }
        try {
            appSize = FileUtil.getFolderSize(new File(CoreZygote.getPathServices().getDataRootPath()));
        } catch (Exception ignored) {
        }

        long other = 0;
        try {
            other = FileUtil.getFolderSize(new File(CoreZygote.getPathServices().getExtraCachePath()));
        } catch (Exception ignored) {
        }

        cacheSizeView.setText(formatSize(fileSize + appSize + other));
    }

    private void requestCalendarPermission() {
        // Requests calendar read and write access under code 112, the same code carried by the
        // @PermissionGranted method below.
        PermissionHelper.PermissionRequestBuilder builder = PermissionHelper.with(this);

        builder.permissions(new String[]{"android.permission.WRITE_CALENDAR", "android.permission.READ_CALENDAR"});
        builder.rationaleMessage(this.getResources().getString(R.string.permission_rationale_calendar));
        builder.requestCode(112);

        builder.request();
    }

    @PermissionGranted(112)
    public void onCalendarPermissionGranted() {
        // Stores true under the user-id key; onAutoSyncChanged has already written true when the
        // switch was turned on.
        SpUtil.put(syncSettingKey, true);
    }

    private void clearCache() {
        File cacheDir = getApplication().getCacheDir();
        File dataRootDir = new File(CoreZygote.getPathServices().getDataRootPath());

        // Only the cache and data root folders decide whether there is anything to clear; the
        // extra cache path is not counted. If their sum is 0, or either measurement throws (which
        // leaves the total at 0), nothing is shown or deleted.
        long cacheSize = 0;
        try {
            cacheSize = FileUtil.getFolderSize(cacheDir) + FileUtil.getFolderSize(dataRootDir);
        } catch (Exception ignored) {
        }
        if (cacheSize == 0) {
            return;
        }
        // The loading dialog stays up until onCacheCleared hides it on the UI thread.
        LoadingDialog.show(this);

        // Deletion and the database removal run on a plain thread, keeping the file I/O off the UI
        // thread.
        new Thread(() -> {
            deleteCacheFiles(cacheDir, dataRootDir);
        }).start();

    }

    /**
     * 清除缓存
     */
    private void onClearCacheClick(View view) {
        clearCache();
    }

    /**
     * 注销
     */
    private void onLogoutClick(View view) {
        // The title and both button texts are passed as null; only the positive button has a
        // handler, logout2.
        DialogHelper.ConfirmDialogBuilder builder = new DialogHelper.ConfirmDialogBuilder(this);
        builder.setTitle(null);
        builder.setMessage(getResources().getString(R.string.cancellation_dialog_context));
        builder.setPositiveButton(null, this::logout2);
        builder.setNegativeButton(null, null);
        builder.build().show();
    }

    /**
     * 消息提醒
     */
    private void onNotificationClick(View view) {
        startActivity(new Intent(this, NotificationSettingActivity.class));
    }

    /**
     * Turning the switch on starts the permission request, but the preference is written with the
     * new state immediately rather than on grant.
     */
    private void onAutoSyncChanged(CompoundButton view, boolean isChecked) {
        if (isChecked) {
            requestCalendarPermission();
        }
        SpUtil.put(syncSettingKey, isChecked);
    }

    private void onImClick(View view) {
        startActivity(new Intent(this, ChatSettingActivity.class));
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The callback given to PermissionHelper unchecks the switch and stores false under the
        // user-id key; if the switch was on, setChecked(false) also fires onAutoSyncChanged, which
        // writes false again.
        PermissionHelper.onRequestPermissionsResult(
                this,
                requestCode,
                permissions,
                grantResults,
                (code, perms, gra, message) -> {
                    autoSyncSwitch.setChecked(false);
                    SpUtil.put(syncSettingKey, false);
                });
    }

    /**
     * Runs on the worker thread: it empties the three folders through FileUtil, passing false each
     * time, and removes the address book database named by the MD5 of the user id. It then posts
     * onCacheCleared to the UI thread.
     */
    private void deleteCacheFiles(File cacheDir, File dataRootDir) {
        FileUtil.deleteFolderFile(cacheDir.getAbsolutePath(), false);
        FileUtil.deleteFolderFile(dataRootDir.getAbsolutePath(), false);
        FileUtil.deleteFolderFile(CoreZygote.getPathServices().getExtraCachePath(), false);

        try {
            // Pauses 1500 ms before the database deletion; an interrupt only prints the stack
            // trace and the method continues.
            Thread.sleep(1500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        //清空通讯录数据库
        AddressBookDatabase.deleteDatabase(CoreZygote.getPathServices().getDatabasePath(), CommonUtil.getMD5(CoreZygote.getLoginUserServices().getUserId()));
        runOnUiThread(this::onCacheCleared);
    }
}
