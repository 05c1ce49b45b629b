/*
 * Keeps one app-wide loading dialog in static fields, so any caller can show it, push progress
 * text into it and close it without holding a reference. show builds the dialog from the given
 * context and sets showing, which blocks a second dialog until hide clears it. Progress calls only
 * post a message, and the handler then writes "text:percent%" into the label on its looper thread.
 * A back press runs the one-shot key listener, then hides the dialog.
 */
package app.ui.helper;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.feep_plugin.R;

public class LoadingDialog {

    /**
     * Kept from the last show call; the handler reads the default progress text through it.
     */
    private static Context context;
    private static Dialog dialog;
    private static TextView loadingLabel;
    /**
     * Set by show and cleared by dismissDialog; it decides whether show builds a new dialog and
     * whether dismissDialog acts.
     */
    public static boolean showing = false;
    private static KeyDownListener keyDownListener;
    private static DialogInterface.OnDismissListener dismissListener;

    /**
     * Created during static initialisation with the no-argument constructor, so it is bound to the
     * looper of the thread that first loads this class, and label changes happen there.
     */
    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Must equal the what value set in updateProgress, or progress messages are ignored.
            final int PROGRESS = 1001134;
            if (PROGRESS == msg.what) {
                if (loadingLabel != null) {
                    loadingLabel.setVisibility(View.VISIBLE);
                    int percent = msg.getData().getInt("progress", 0);
                    // Bundle.getString returns the default both when the key is missing and when
                    // null was stored, so setProgress, which passes null, shows the resource text.
                    // Example: progress 40 with loadText "Saving" gives "Saving:40%".
                    String downLoadText = msg.getData().getString("loadText", context.getResources().getString(R.string.more_finish_downlaod));
                    downLoadText += ":" + percent + "%";
                    loadingLabel.setText(downLoadText);

                }

            }
        }
    };

    private static DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {

        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                // The listener runs at most once, because it is cleared right after, so a later
                // dialog needs a new setKeyDownListener call.
                if (null != keyDownListener) {
                    keyDownListener.onKeyDown(keyCode, event);
                }
                keyDownListener = null;
                hide();
                // Returning true consumes the back press so the dialog's own cancel handling does
                // not run; other keys return false and keep default handling.
                return true;
            }
            return false;
        }
    };

    /**
     * 显示Dialog
     *
     * @param context
     */
    public static void show(Context context) {
        if (showing) {
            return;
        }

        // Setting the flag before building means repeat calls return at once until hide runs.
        showing = true;
        showDialog(context, false);
    }

    private static void dismissDialog() {
        if (showing && null != dialog) {
            // Cleared before dismiss so the dismiss callback and any later show call already see
            // the dialog as closed.
            showing = false;
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 隐藏Dialog
     *
     */
    public static int hide() {
        // Any exception from dismissing is printed and swallowed; the return value is always 0.
        try {
            dismissDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static boolean isShowing() {
        return showing;
    }

    public static void setKeyDownListener(KeyDownListener keyDownListener) {
        LoadingDialog.keyDownListener = keyDownListener;
    }

    public static void setProgress(final int progress) {
        updateProgress(progress, null);
    }

    /**
     * Callable from a worker thread, since it only sends a message and the label is changed in
     * handleMessage.
     */
    public static void updateProgress(final int progress, String loadText) {
        if (handler != null) {
            Message msg = handler.obtainMessage();
            msg.what = 1001134;

            Bundle bundle = new Bundle();
            bundle.putInt("progress", progress);
            bundle.putString("loadText", loadText);
            msg.setData(bundle);
            handler.sendMessage(msg);
        }

    }

    private static void showDialog(Context context,
                                   boolean isCancelableOnTouchOutside) {
        // Stores the context and the label found in the inflated layout; dismissDialog clears
        // neither, so both stay set after hide.
        LoadingDialog.context = context;
        dialog = new Dialog(context, R.style.TransparentDialogStyle);
        View v = LayoutInflater.from(context).inflate(R.layout.core_view_loading_dialog,
                null);
        dialog.setOnKeyListener(keyListener);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside);
        loadingLabel = (TextView) dialog.findViewById(R.id.tvLoadingLabel);
        // Forwards each dismissal, including the one from hide, to dismissListener when one is
        // set.
        dialog.setOnDismissListener(dialog -> {
            if (dismissListener != null)
                dismissListener.onDismiss(dialog);
        });
        dialog.show();

    }

    public interface KeyDownListener {
        void onKeyDown(int keyCode, KeyEvent event);
    }
}
