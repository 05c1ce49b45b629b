package cn.telvobex.feep.addressbook.selection;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the contact selection screen for a result. The contacts chosen before are kept in
 * DataKeeper under the data key, and the screen puts the new choice back under the same key.
 */
public class ContactSelectionBuilder {

    private final Activity activity;
    private int requestCode;
    private int dataKey;
    private boolean selectMode;
    private boolean defaultSelection;
    private String title;

    public ContactSelectionBuilder(Activity activity) {
        this.activity = activity;
    }

    public ContactSelectionBuilder withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public ContactSelectionBuilder withDataKey(int dataKey) {
        this.dataKey = dataKey;
        return this;
    }

    /** Several contacts may be chosen. */
    public ContactSelectionBuilder withSelectMode() {
        this.selectMode = true;
        return this;
    }

    public ContactSelectionBuilder withTitle(String title) {
        this.title = title;
        return this;
    }

    /** The contacts kept under the data key start checked. */
    public ContactSelectionBuilder withDefaultSelection() {
        this.defaultSelection = true;
        return this;
    }

    public void start() {
        Intent intent = new Intent();
        intent.setClassName(activity, "cn.telvobex.feep.addressbook.selection.ContactSelectionActivity");
        intent.putExtra("title", title);
        intent.putExtra("data_key", dataKey);
        intent.putExtra("select_mode", selectMode);
        intent.putExtra("default_selection", defaultSelection);
        activity.startActivityForResult(intent, requestCode);
    }
}
