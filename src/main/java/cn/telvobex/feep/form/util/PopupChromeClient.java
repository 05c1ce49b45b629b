/*
 * Routes WebView JavaScript alerts to a native dialog and ties a shared loading dialog to page
 * load progress. Showing an alert hides the loading dialog; progress reaching 10 shows it and 100
 * hides it.
 */
package cn.telvobex.feep.form.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Keep;

import app.ui.helper.LoadingDialog;

import com.govparks.parksonline.R;

@Keep
public class PopupChromeClient extends WebChromeClient {

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        Context context = view.getContext();
        // The WebView's context is cast to Activity, so this client needs a WebView hosted
        // directly in an Activity.
        if (((Activity) context).isFinishing()) { // Activity被销毁时，不再显示弹出框
            return true;
        }
        // Confirming or cancelling the JsResult releases the alert() call the page is blocked on.
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.dialog_default_title))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.dialog_button_ok), (dialog, which) -> result.confirm())
                .setOnCancelListener(dialog -> result.cancel())
                .show();

        LoadingDialog.hide();
        // Returning true tells the WebView the alert is handled, so it shows no default dialog.
        return true;
    }

    @Override
    @JavascriptInterface
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        Context context = view.getContext();
        // Exact equality: a load whose reported progress skips the value 10 shows no loading
        // dialog.
        if (newProgress == 10) {
            LoadingDialog.show(context);
        } else if (newProgress == 100) {
            if (LoadingDialog.isShowing()) {
                LoadingDialog.hide();
            }
        }
    }
}
