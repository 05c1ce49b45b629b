package cn.telvobex.feep.core.user;

import java.util.List;

import cn.telvobex.feep.core.user.contact.Contact;
import rx.Observable;

/**
 * Looks people up in the local address book. The app registers its implementation with
 * CoreZygote.registerAddressBookService.
 */
public interface AddressBookService {

    /** The user id inside an id that may carry a prefix. */
    String extractUserId(String id);

    /** The known contacts among these ids (null for no ids). */
    List<Contact> getContactsByIds(List<String> ids);

    /** Emits the contact with this id on the main thread. */
    Observable<Contact> queryContactById(String id);

    List<Contact> getAllContacts();

    List<Contact> getGroupContacts(String parentId, int type);

    /** The contact with this id, or null. */
    Contact getContact(String userId);
}
