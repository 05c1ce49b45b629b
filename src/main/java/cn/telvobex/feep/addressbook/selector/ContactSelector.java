package cn.telvobex.feep.addressbook.selector;

import android.app.Activity;

import cn.telvobex.feep.addressbook.selection.ContactSelectionBuilder;

/**
 * The contact selection screen started for a result, as the form screens call it: the people
 * checked come back in DataKeeper under the data key, those kept there beforehand start checked.
 */
public class ContactSelector {

    private final ContactSelectionBuilder builder;

    public ContactSelector(Activity activity) {
        builder = new ContactSelectionBuilder(activity);
    }

    public void setRequestCode(int requestCode) {
        builder.withRequestCode(requestCode);
    }

    public void setDataKey(int dataKey) {
        builder.withDataKey(dataKey);
    }

    /** Several people may be checked. */
    public void applySelectMode() {
        builder.withSelectMode();
    }

    public void setTitle(String title) {
        builder.withTitle(title);
    }

    /** The people kept under the data key start checked. */
    public void applyOptions() {
        builder.withDefaultSelection();
    }

    public void start() {
        builder.start();
import android.content.Intent;

/**
 * Opens the contact picker for a result. The contacts preselected are read from DataKeeper under
 * the data key, and the picked contacts are kept there under the same key when the picker
 * closes; the caller reads them in onActivityResult for its request code.
 */
public class ContactSelector {

    static final String EXTRA_DATA_KEY = "contact_data_key";
    static final String EXTRA_TITLE = "contact_title";
    static final String EXTRA_MULTIPLE = "contact_multiple";

    private final Activity activity;
    private int requestCode;
    private int dataKey;
    private String title;
    private boolean multiple;

    public ContactSelector(Activity activity) {
        this.activity = activity;
    }

    public ContactSelector setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public ContactSelector setDataKey(int dataKey) {
        this.dataKey = dataKey;
        return this;
    }

    public ContactSelector setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Several contacts may be picked. */
    public ContactSelector applySelectMode() {
        this.multiple = true;
        return this;
    }

    /** The options set so far are the ones the picker opens with. */
    public ContactSelector applyOptions() {
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, ContactSelectorActivity.class);
        intent.putExtra(EXTRA_DATA_KEY, dataKey);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MULTIPLE, multiple);
        activity.startActivityForResult(intent, requestCode);
    }
}
