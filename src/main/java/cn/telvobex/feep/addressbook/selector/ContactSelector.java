package cn.telvobex.feep.addressbook.selector;

import android.app.Activity;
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
