/*
 * Builds a permission notice dialog from up to four texts. The Builder collects the title, message
 * and two button labels. build() creates the dialog with its fixed layout, fills the views, hides
 * the title and any button whose text is empty, and attaches the click actions. The dialog comes
 * back unshown, so the caller must call show(), as PermissionHelper does.
 */
package cn.telvobex.feep.core.premission;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.core.R;

/**
 * Tells the user a permission is missing. The confirm button only closes the dialog; the cancel
 * button closes it and opens the app's page in the system settings, where the permission can be
 * granted.
 */
public class PermissionDialog extends Dialog {

    /**
     * Private so dialogs come only from the Builder. The content view has to be set here, before
     * build() looks up any view by id.
     */
    private PermissionDialog(Context context) {
        super(context, R.style.TransparentDialogStyle);
        setContentView(R.layout.core_dialog_permission);
    }

    public static class Builder {

        private final Context context;
        private String title;
        private String message;
        private String confirmText;
        private String cancelText;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /**
         * Every lookup relies on the ids in core_dialog_permission. A null or empty text hides its
         * view, so a builder given only a message shows the message with no title and no buttons.
         */
        public PermissionDialog build() {
            PermissionDialog dialog = new PermissionDialog(context);
            TextView titleView = dialog.findViewById(R.id.tvPermissionTitle);
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            ((TextView) dialog.findViewById(R.id.tvPermissionMessage)).setText(message);
            TextView confirm = dialog.findViewById(R.id.tvPermissionConfirm);
            TextView cancel = dialog.findViewById(R.id.tvPermissionCancel);
            confirm.setText(confirmText);
            confirm.setVisibility(TextUtils.isEmpty(confirmText) ? View.GONE : View.VISIBLE);
            // Both buttons dismiss first, so the dialog never stays open behind the settings
            // screen.
            confirm.setOnClickListener(v -> dialog.dismiss());
            cancel.setText(cancelText);
            cancel.setVisibility(TextUtils.isEmpty(cancelText) ? View.GONE : View.VISIBLE);
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                // The "package" scheme with this app's package name points the system settings at
                // this app's own detail page.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.getPackageName(), null));
                // NEW_TASK lets startActivity work when the stored context is not an Activity,
                // such as an application context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            });
            return dialog;
        }
    }
}
