/*
 * Builds an AlertDialog through ConfirmDialogBuilder and hands it to a thin wrapper that shows and
 * dismisses it. Most settings go straight to an AlertDialog.Builder, but the list items and the
 * touch-outside flag wait until build(). There the list is attached and the dialog created. Button
 * and item callbacks read the created dialog from the builder's field, so they receive it only
 * once build() has run.
 */
package cn.telvobex.feep.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

import cn.telvobex.feep.core.R;
import cn.telvobex.feep.core.dialog.alert.DialogBuilder;
import cn.telvobex.feep.core.dialog.helper.ConfirmListener;

/**
 * A confirmation dialog: an optional title, a message or a list of choices, and up to two
 * buttons. A button given without text says OK or Cancel; a button closes the dialog after its
 * listener ran.
 */
public class DialogHelper {

    private final AlertDialog dialog;

    private DialogHelper(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class ConfirmDialogBuilder {

        private final Context context;
        private final AlertDialog.Builder builder;
        /**
         * Kept apart from the AlertDialog.Builder because it can only be set on the created
         * dialog; build() applies it.
         */
        private boolean canceledOnTouchOutside = true;
        private String[] items;
        private DialogBuilder.OnItemClickListener itemClickListener;
        /**
         * Filled by build(); the button and item lambdas read it at click time, so their listeners
         * get this instance.
         */
        private AlertDialog dialog;

        public ConfirmDialogBuilder(Context context) {
            this.context = context;
            this.builder = new AlertDialog.Builder(context);
        }

        public ConfirmDialogBuilder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public ConfirmDialogBuilder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public ConfirmDialogBuilder setMessage(int resId) {
            return setMessage(context.getString(resId));
        }

        /** Choices instead of a message; a tap tells the listener which one and closes the dialog. */
        public ConfirmDialogBuilder setItems(String[] items, DialogBuilder.OnItemClickListener listener) {
            this.items = items;
            this.itemClickListener = listener;
            return this;
        }

        public ConfirmDialogBuilder setPositiveButton(String text, ConfirmListener listener) {
            // The listener gets the AlertDialog instead of the raw interface and click index. With
            // a null listener the button just closes the dialog.
            builder.setPositiveButton(text != null ? text : context.getString(R.string.core_btn_positive), (d, w) -> {
                if (listener != null) listener.onConfirm(dialog);
            });
            return this;
        }

        public ConfirmDialogBuilder setPositiveButton(int textRes, ConfirmListener listener) {
            return setPositiveButton(context.getString(textRes), listener);
        }

        public ConfirmDialogBuilder setNegativeButton(String text, ConfirmListener listener) {
            builder.setNegativeButton(text != null ? text : context.getString(R.string.core_btn_negative), (d, w) -> {
                if (listener != null) listener.onConfirm(dialog);
            });
            return this;
        }

        public ConfirmDialogBuilder setCancelable(boolean cancelable) {
            builder.setCancelable(cancelable);
            // A dialog that back cannot close is also kept open on an outside touch. A later
            // setCanceledOnTouchOutside(true) still overrides this.
            if (!cancelable) canceledOnTouchOutside = false;
            return this;
        }

        public ConfirmDialogBuilder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public ConfirmDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            builder.setOnDismissListener(listener);
            return this;
        }

        public DialogHelper build() {
            if (items != null) {
                // Attached before create(), since the builder's items only reach dialogs it
                // creates afterwards.
                builder.setItems(items, (d, which) -> {
                    ListView list = dialog.getListView();
                    // getChildAt counts only the rows on screen, so the tapped position is shifted
                    // by the first visible one. With rows 4 to 9 visible and which = 6, the view
                    // is child 2. Without a ListView the listener gets a null view.
                    int first = list == null ? 0 : list.getFirstVisiblePosition();
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(dialog, list == null ? null : list.getChildAt(which - first), which);
                    }
                });
            }
            dialog = builder.create();
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return new DialogHelper(dialog);
        }
    }
}
