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

    public ContactSelector setRequestCode(int requestCode) {
        builder.withRequestCode(requestCode);
        return this;
    }

    public ContactSelector setDataKey(int dataKey) {
        builder.withDataKey(dataKey);
        return this;
    }

    /** Several people may be checked. */
    public ContactSelector applySelectMode() {
        builder.withSelectMode();
        return this;
    }

    public ContactSelector setTitle(String title) {
        builder.withTitle(title);
        return this;
    }

    /** The people kept under the data key start checked. */
    public ContactSelector applyOptions() {
        builder.withDefaultSelection();
        return this;
    }

    public void start() {
        builder.start();
    }
}
