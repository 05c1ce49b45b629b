/*
 * Wraps an AlertDialog built by the nested DialogBuilder. The builder collects title, message and
 * buttons on an AlertDialog.Builder, and build() creates the dialog once. The wrapper then only
 * shows or dismisses that same instance.
 */
package cn.telvobex.feep.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.telvobex.feep.core.R;

/**
 * A message dialog with a title and up to two buttons whose listeners get the dialog and the
 * button. A null listener just closes the dialog.
 */
public class CommonDialog {

    private final AlertDialog dialog;

    private CommonDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class DialogBuilder {

        private final Context context;
        private final AlertDialog.Builder builder;

        public DialogBuilder(Context context) {
            this.context = context;
            this.builder = new AlertDialog.Builder(context);
        }

        public DialogBuilder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public DialogBuilder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public DialogBuilder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            // A null text falls back to the positive string resource, so the button always has a
            // label. The listener is passed on unchanged, and the platform closes the dialog after
            // a button click either way.
            builder.setPositiveButton(text != null ? text : context.getString(R.string.core_btn_positive), listener);
            return this;
        }

        public DialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            // Same fallback as the positive button, using the negative string resource.
            builder.setNegativeButton(text != null ? text : context.getString(R.string.core_btn_negative), listener);
            return this;
        }

        public CommonDialog build() {
            return new CommonDialog(builder.create());
        }
    }
}
