package cn.telvobex.feep.knowledge.view;

import android.app.Activity;
import android.app.AlertDialog;

import cn.telvobex.feep.core.dialog.LoadingDialog;
import cn.telvobex.feep.core.dialog.helper.ConfirmListener;

import com.govparks.parksonline.R;

/**
 * The confirm dialog and the loading dialog a knowledge screen shows for its presenter.
 */
public class ScreenDialogs {

    private final Activity activity;
    private final boolean cancelable;
    private LoadingDialog loadingDialog;

    /** cancelable: whether back or a touch outside closes the loading dialog. */
    public ScreenDialogs(Activity activity, boolean cancelable) {
        this.activity = activity;
        this.cancelable = cancelable;
    }

    /** Asks titleResId; the positive button hands the dialog to the listener. */
    public void confirm(int titleResId, ConfirmListener listener) {
        AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = new AlertDialog.Builder(activity)
                .setMessage(titleResId)
                .setPositiveButton(R.string.core_btn_positive, (d, which) -> listener.onConfirm(dialog[0]))
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog[0].show();
    }

    /** Shows one loading dialog, or closes it. */
    public void loading(boolean visible) {
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = null;
        if (visible) {
            loadingDialog = new LoadingDialog.Builder(activity).setCancelable(cancelable).create();
            loadingDialog.show();
        }
    }
}
