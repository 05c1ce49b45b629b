/*
 * Watches the system location-provider setting and tells a callback when GPS turns on or off. It
 * can also show a dialog that sends the user to location settings. The constructor registers a
 * ContentObserver; on each change it compares the live GPS state with the cached gpsEnabled and,
 * only when they differ, flips the flag and posts onGpsStateChanged to the UI thread. gpsEnabled
 * starts false until refreshGpsState seeds it, and unregisterObserver stops the notifications. The
 * context must be an AppCompatActivity for the UI-thread post and the settings launch to work.
 */
package cn.telvobex.feep.location.gps;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import cn.telvobex.feep.core.dialog.DialogHelper;

import com.govparks.parksonline.R;

public class LocationSettingsHelper {

    private Context context;
    private LocationSettingsCallback callback;

    /**
     * Last GPS state reported to the callback; comparing against it filters out setting changes
     * that do not toggle GPS.
     */
    private boolean gpsEnabled;
    /**
     * With a null handler, Android delivers onChange on a background thread, which is why the
     * callback is posted with runOnUiThread.
     */
    private final ContentObserver settingsObserver = new ContentObserver(null) {

        private void notifyCallback() {
            callback.onGpsStateChanged(gpsEnabled);
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            if (gpsEnabled == isGpsEnabled()) {
                return;
            }

            // Reached only when the live state differs from the flag, so flipping it matches the
            // live value.
            gpsEnabled = !gpsEnabled;
            ((AppCompatActivity) context).runOnUiThread(this::notifyCallback);
        }
    };

    public LocationSettingsHelper(Context context) {
        // The context itself must implement LocationSettingsCallback, or this cast throws
        // ClassCastException.
        this(context, (LocationSettingsCallback) context);
    }

    public LocationSettingsHelper(Context context, LocationSettingsCallback callback) {
        this.context = context;
        this.callback = callback;

        ContentResolver resolver = context.getContentResolver();
        resolver.registerContentObserver(
                Settings.Secure.getUriFor(Settings.Secure.LOCATION_PROVIDERS_ALLOWED),
                false,
                settingsObserver);
    }

    private void onOpenSettingsClick(AlertDialog dialog) {
        openLocationSettings();
    }

    private void onCancelClick(AlertDialog dialog) {
        callback.onCancelled();
    }

    private void onDialogDismiss(DialogInterface di) {
        callback.onDismiss();
    }

    /**
     * Launched with request code 0, so the result returns to the activity's onActivityResult.
     */
    private void openLocationSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        ((AppCompatActivity) context).startActivityForResult(intent, 0);
    }

    /**
     * Must be called when the helper is done, since the registered observer keeps delivering
     * changes and holds the context.
     */
    public void unregisterObserver() {
        context.getContentResolver().unregisterContentObserver(settingsObserver);
    }

    public boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void showLocationDialog(String content) {
        // The prompt appears only while GPS is off; otherwise the call does nothing and no
        // callback fires.
        if (isGpsEnabled()) {
            return;
        }

        DialogHelper.ConfirmDialogBuilder builder = new DialogHelper.ConfirmDialogBuilder(context);
        builder.setMessage(content);
        builder.setPositiveButton(context.getResources().getString(R.string.lockpattern_setting_button_text), dialog -> onOpenSettingsClick(dialog));
        builder.setNegativeButton(context.getResources().getString(R.string.cancel_group_chat), dialog -> onCancelClick(dialog));
        builder.setOnDismissListener(di -> onDialogDismiss(di));
        builder.build().show();
    }

    public void refreshGpsState() {
        this.gpsEnabled = isGpsEnabled();
    }

    public interface LocationSettingsCallback {
        void onGpsStateChanged(boolean isEnabled);

        void onCancelled();

        void onDismiss();
    }
}
