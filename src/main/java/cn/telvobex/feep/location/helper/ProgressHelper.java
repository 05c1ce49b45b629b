package cn.telvobex.feep.location.helper;

import android.content.Context;

import app.ui.helper.LoadingDialog;

/**
 * Shows and hides the loading dialog around a request.
 */
public class ProgressHelper {

    public void show(Context context, boolean cancelable) {
        if (context != null) LoadingDialog.show(context);
    }

    public void dismiss() {
        if (LoadingDialog.isShowing()) LoadingDialog.hide();
    }
}
