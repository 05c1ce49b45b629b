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
    }
}
