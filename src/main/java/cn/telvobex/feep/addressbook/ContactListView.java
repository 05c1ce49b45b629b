/*
 * Display calls for a paged contact list: ContactPresenter shows page 0, appends later pages and
 * toggles the loading footer.
 */
package cn.telvobex.feep.addressbook;

import cn.telvobex.feep.core.user.contact.Contact;

import java.util.List;

public interface ContactListView {

    void showFooterLoading();

    void appendContacts(List<Contact> data);

    void hideFooter();

    void showContacts(List<Contact> data);
}
