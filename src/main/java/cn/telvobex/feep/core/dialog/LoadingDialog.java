package cn.telvobex.feep.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.core.R;

/**
 * A small spinner dialog with an optional label, shown while work runs. Built with
 * {@link Builder}; hiding it closes it.
 */
public class LoadingDialog extends Dialog {

    /** Called once when the dialog closes, however it was closed. */
    public interface OnDismissListener {
        void onDismiss();
    }

    private final TextView labelView;
    private OnDismissListener dismissListener;

    private LoadingDialog(Context context) {
        super(context, R.style.TransparentDialogStyle);
        setContentView(R.layout.core_view_loading_dialog);
        labelView = findViewById(R.id.tvLoadingLabel);
        super.setOnDismissListener(dialog -> {
            OnDismissListener listener = dismissListener;
            if (listener != null) listener.onDismiss();
        });
    }

    private void setLabel(CharSequence text) {
        labelView.setText(text);
        labelView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /** Shows the text of this string resource as the label (a step or an error of the work). */
    public void updateProgress(int resId) {
        setLabel(getContext().getString(resId));
    }

    /** Shows a download percentage as the label, e.g. "Downloading 40%". */
    public void setProgress(int percent) {
        setLabel(getContext().getString(R.string.core_downloading) + " " + percent + "%");
    }

    /** Later closings no longer call the dismiss listener. */
    public void removeDismissListener() {
        dismissListener = null;
    }

    /** Closes the dialog (a loading dialog is never kept hidden). */
    @Override
    public void hide() {
        dismiss();
    }

    public static class Builder {

        private final Context context;
        private String message;
        private boolean cancelable = true;
        private OnDismissListener dismissListener;
        private DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        /** The label under the spinner; none when empty. */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** Whether back and a touch outside close it. */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            dialog.setLabel(message);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            dialog.dismissListener = dismissListener;
            dialog.setOnCancelListener(cancelListener);
            return dialog;
        }
    }
}
