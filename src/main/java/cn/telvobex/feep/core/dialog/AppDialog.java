package cn.telvobex.feep.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.telvobex.feep.core.R;
import cn.telvobex.feep.core.dialog.helper.ConfirmListener;
import cn.telvobex.feep.core.dialog.progress.ProgressDialogListener;

/** A dialog asking for one line of text (such as a password) under a message. */
public final class AppDialog {

    private AppDialog() {
    }

    public static class Builder {

        private final Context context;
        private String message;
        private String positiveText;
        private ProgressDialogListener positiveListener;
        private String negativeText;
        private ConfirmListener negativeListener;
        private int inputType = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /** The confirm button (OK when text is null); it gets the text typed. */
        public Builder setPositiveButton(String text, ProgressDialogListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, ConfirmListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /** An android.text.InputType value for the field, e.g. a masked password. */
        public Builder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public AlertDialog build() {
            View view = LayoutInflater.from(context).inflate(R.layout.core_layout_edittext_dialog, null);
            ((TextView) view.findViewById(R.id.tvDialogMessage)).setText(message);
            EditText input = view.findViewById(R.id.etDialogInput);
            if (inputType != -1) input.setInputType(inputType);
            AlertDialog[] holder = new AlertDialog[1];
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setView(view)
                    .setPositiveButton(positiveText != null ? positiveText : context.getString(R.string.core_btn_positive), (d, w) -> {
                        if (positiveListener != null) positiveListener.onConfirm(holder[0], input.getText().toString(), false);
                    })
                    .setNegativeButton(negativeText != null ? negativeText : context.getString(R.string.core_btn_negative), (d, w) -> {
                        if (negativeListener != null) negativeListener.onConfirm(holder[0]);
                    })
                    .create();
            holder[0] = dialog;
            return dialog;
        }
    }
}
