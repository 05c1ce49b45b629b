package cn.telvobex.feep.fingerprint;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

/**
 * Reads a fingerprint with the system's fingerprint service while a screen is in front: a match
 * unlocks, a device without usable fingerprints says so, and being locked out after too many
 * tries asks for the password instead.
 */
@SuppressWarnings("deprecation")
public class FingerprintHelper {

    public interface Callback {
        void onUnlockSuccess();

        /** Called with false when the device has no sensor or no enrolled fingerprint. */
        void onFingerprintAvailabilityChanged(boolean available);

        void onUsePasswordRequested();
    }

    private final FingerprintManager manager;
    private final Callback callback;
    private CancellationSignal cancellation;

    public FingerprintHelper(Context context, Callback callback) {
        this.manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        this.callback = callback;
    }

    public boolean isAvailable() {
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    public void startListening() {
        if (!isAvailable()) {
            callback.onFingerprintAvailabilityChanged(false);
            return;
        }
        if (cancellation != null) return;
        final CancellationSignal signal = new CancellationSignal();
        cancellation = signal;
        manager.authenticate(null, cancellation, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                cancellation = null;
                callback.onUnlockSuccess();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (cancellation == signal) cancellation = null;
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT
                        || errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                    callback.onUsePasswordRequested();
                }
            }
        }, null);
    }

    public void stopListening() {
        if (cancellation != null) {
            cancellation.cancel();
            cancellation = null;
        }
    }

    public void restartListening() {
        stopListening();
        startListening();
    }
}
