package cn.telvobex.feep.core.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.R;

/**
 * App-wide toasts. One toast at a time: a new message replaces the one on screen. Safe to call
 * from any thread; the toast is shown on the main thread.
 */
public final class FEToast {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast toast;

    private FEToast() {
    }

    public static void showMessage(String message) {
        if (TextUtils.isEmpty(message)) return;
        runOnMain(() -> show(Toast.makeText(CoreZygote.getContext(), message, Toast.LENGTH_SHORT)));
    }

    public static void showMessage(int resId) {
        showMessage(CoreZygote.getContext().getString(resId));
    }

    /** A toast with the content icon above the text, for results of an action. */
    public static void showContentMessage(String message) {
        if (TextUtils.isEmpty(message)) return;
        runOnMain(() -> {
            Context context = CoreZygote.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.core_view_toast, null);
            ((TextView) view.findViewById(R.id.tvToastMessage)).setText(message);
            Toast t = new Toast(context);
            t.setView(view);
            t.setDuration(Toast.LENGTH_SHORT);
            show(t);
        });
    }

    public static void cancel() {
        runOnMain(() -> {
            if (toast != null) toast.cancel();
            toast = null;
        });
    }

    private static void show(Toast next) {
        if (toast != null) toast.cancel();
        toast = next;
        toast.show();
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else MAIN.post(runnable);
    }
}
