package cn.telvobex.feep.core.dialog.alert;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.BaseAdapter;

/**
 * A plain dialog: a title and a message, or a list of choices from an adapter. Without buttons it
 * closes on back or a touch outside.
 */
public class DialogBuilder {

    /** A choice of a list dialog was tapped. */
    public interface OnItemClickListener {
        void onItemClick(AlertDialog dialog, View view, int which);
    }

    private final Context context;
    private String title;
    private String message;
    private BaseAdapter adapter;
    private boolean dismissOnItemClick;
    private DialogInterface.OnDismissListener dismissListener;
    private OnItemClickListener itemClickListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public DialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public DialogBuilder setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /** For a list dialog: what a tap does, whether it also closes the dialog, and what closing does. */
    public DialogBuilder setOnItemClickListener(boolean dismissOnClick, DialogInterface.OnDismissListener onDismiss,
                                                OnItemClickListener listener) {
        this.dismissOnItemClick = dismissOnClick;
        this.dismissListener = onDismiss;
        this.itemClickListener = listener;
        return this;
    }

    public AlertDialog build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title);
        if (adapter != null) builder.setAdapter(adapter, null);
        else builder.setMessage(message);
        AlertDialog dialog = builder.create();
        if (dismissListener != null) dialog.setOnDismissListener(dismissListener);
        if (adapter != null) {
            dialog.setOnShowListener(d -> dialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
                if (dismissOnItemClick) dialog.dismiss();
                if (itemClickListener != null) itemClickListener.onItemClick(dialog, view, position);
            }));
        }
        return dialog;
    }
}
