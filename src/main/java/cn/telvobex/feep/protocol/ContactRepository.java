/*
 * Resolves contacts for the address book service, checking an in-memory cache before
 * DepartmentService and normalising image paths before caching. Incoming ids pass through
 * extractUserId, so prefixed and plain ids map to the same key. getContactsByIds and getContact
 * share the cache. queryContactById skips the cache and streams from DepartmentService on a
 * pool-backed scheduler, delivering results on the Android main thread.
 */
package cn.telvobex.feep.protocol;

import android.text.TextUtils;
import android.util.LruCache;

import cn.telvobex.feep.addressbook.department.DepartmentService;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.user.AddressBookService;
import cn.telvobex.feep.core.user.contact.Contact;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 联系人中心
 */
public class ContactRepository implements AddressBookService {

    /**
     * LruCache counts each entry as one by default, so at most 48 contacts stay cached and the
     * least recently used one is evicted first.
     */
    private final LruCache<String, Contact> contactCache = new LruCache<>(48);
    private final ExecutorService executor = Executors.newFixedThreadPool(36);
    /**
     * Wraps the pool as an RxJava scheduler so queryContactById subscribes off the main thread.
     */
    private final rx.Scheduler scheduler = rx.schedulers.Schedulers.from(executor);

    private List<String> toUserIds(List<String> ids) {
        List<String> userIds = new ArrayList<>(ids.size());
        for (String id : ids) {
            userIds.add(extractUserId(id));
        }
        return userIds;
    }

    @Override
    public String extractUserId(String id) {
        if (TextUtils.isEmpty(id)) {
            return id;
        }

        String userId = id;

        // 超过32位的ID带有前缀：取下划线后的部分，否则去掉前32个字符
        if (userId.length() > 32) {
            if (userId.contains("_")) {
                // Only the segment after the first underscore is kept: an over-long id shaped like
                // prefix_abc_def yields abc.
                String[] separator = userId.split("_");
                userId = separator[1];
            } else {
                // Without an underscore the first 32 characters are dropped, so a 40-character id
                // yields its last 8 characters.
                userId = userId.substring(32);
            }
        }

        return userId;
    }

    @Override
    public List<Contact> getContactsByIds(List<String> ids) {
        // Null or empty input returns null, not an empty list, so callers must null-check.
        if (CommonUtil.isEmptyList(ids)) {
            return null;
        }
        List<Contact> contactList = new ArrayList<>(ids.size());
        List<String> noCacheContactIds = new ArrayList<>();
        List<String> userIds = toUserIds(ids);
        // Cache hits are appended first and database results afterwards, so the returned order can
        // differ from the order of ids; ids found in neither source are simply absent.
        for (String contactId : userIds) {
            Contact cacheUser = contactCache.get(contactId);
            if (cacheUser != null) {
                contactList.add(cacheUser);
            } else {
                noCacheContactIds.add(contactId);
            }
        }

        if (CommonUtil.isEmptyList(noCacheContactIds)) {
            return contactList;
        }

        List<Contact> dbContacts = DepartmentService.getInstance().queryContactsByIds(noCacheContactIds);
        if (CommonUtil.isEmptyList(dbContacts)) {
            return contactList;
        }
        for (Contact dbContact : dbContacts) {
            // Backslashes in the image path become forward slashes before the contact is cached,
            // so later cache hits return the normalised path.
            if (!TextUtils.isEmpty(dbContact.imageHref) && dbContact.imageHref.contains("\\")) {
                dbContact.imageHref = dbContact.imageHref.replace("\\", "/");
            }
            contactList.add(dbContact);
            // Cached under the contact's own userId rather than the requested id, so a later
            // lookup hits only when the two match.
            contactCache.put(dbContact.userId, dbContact);
        }
        return contactList;
    }

    @Override
    public rx.Observable<Contact> queryContactById(String id) {
        return DepartmentService.getInstance().observeContact(extractUserId(id))
                .subscribeOn(scheduler)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    @Override
    public List<Contact> getAllContacts() {
        return DepartmentService.getInstance().queryAllContacts();
    }

    @Override
    public List<Contact> getGroupContacts(String parentId, int type) {
        return DepartmentService.getInstance().queryGroupContacts(parentId, type).contacts;
    }

    @Override
    public Contact getContact(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }

        String extractId = extractUserId(userId);
        Contact cacheContact = contactCache.get(extractId);
        if (cacheContact != null) {
            return cacheContact;
        }

        Contact contact = DepartmentService.getInstance().queryContact(extractId);
        if (contact == null) {
            return null;
        } else {
            if (!TextUtils.isEmpty(contact.imageHref) && contact.imageHref.contains("\\")) {
                contact.imageHref = contact.imageHref.replace("\\", "/");
            }
            contactCache.put(extractId, contact);

            return contact;
        }
    }
}
