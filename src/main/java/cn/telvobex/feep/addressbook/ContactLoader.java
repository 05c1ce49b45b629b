package cn.telvobex.feep.addressbook;

/**
 * Loads a department's people a page at a time into a ContactListView.
 */
public interface ContactLoader {

    /** Loads the first page. */
    void loadContacts(String deptId);

    /** Loads the next page, if there is one. */
    void loadMoreContacts(String deptId);
}
