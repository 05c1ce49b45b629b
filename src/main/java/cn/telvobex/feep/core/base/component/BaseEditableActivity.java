package cn.telvobex.feep.core.base.component;

import cn.telvobex.feep.core.R;
import cn.telvobex.feep.core.dialog.DialogHelper;

/** A screen with input that asks before the user leaves it with unsaved changes. */
public class BaseEditableActivity extends BaseActivity {

    /** Asks whether to give up the input; yes closes the screen. */
    protected void showExitConfirm() {
        new DialogHelper.ConfirmDialogBuilder(this)
                .setMessage(R.string.exit_edit_tig)
                .setPositiveButton((String) null, dialog -> finish())
                .setNegativeButton(null, null)
                .build()
                .show();
    }
}
