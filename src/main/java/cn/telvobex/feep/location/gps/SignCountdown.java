package cn.telvobex.feep.location.gps;

import android.os.Handler;
import android.os.Looper;

import cn.telvobex.feep.location.contract.ProgressView;

/**
 * A seconds countdown on the main thread: {@link #setProgress(int)} starts it from that many
 * seconds; each second left is told through onError (the seconds, as text), and onCompleted when
 * it reaches 0. {@link #dismiss()} stops it.
 */
public class SignCountdown implements ProgressView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CompletionCallback callback;
    private int secondsLeft;

    public SignCountdown(CompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setProgress(int seconds) {
        handler.removeCallbacksAndMessages(null);
        secondsLeft = seconds;
        handler.postDelayed(this::tick, 1000);
    }

    private void tick() {
        secondsLeft--;
        if (secondsLeft <= 0) {
            callback.onCompleted();
            return;
        }
        callback.onError(String.valueOf(secondsLeft));
        handler.postDelayed(this::tick, 1000);
    }

    @Override
    public void dismiss() {
        handler.removeCallbacksAndMessages(null);
    }
}
