package cn.telvobex.feep.addressbook.department;

import android.text.TextUtils;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.telvobex.feep.addressbook.model.ContactQueryVO;
import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.addressbook.model.Position;
import cn.telvobex.feep.addressbook.selection.presenter.ContactSortComparator;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.protocol.AppConfig;
import cn.telvobex.feep.core.protocol.RequestException;
import cn.telvobex.feep.core.protocol.callback.RequestCallback;
import cn.telvobex.feep.core.user.contact.Contact;

import rx.Observable;

/**
 * The local address book: the organisation as the server last gave it, kept in the user's folder
 * so it is there at once on the next start, and fetched again in the background. Departments form
 * a tree (a company's fatherId is "0"); people belong to a department.
 */
public final class DepartmentService {

    /** People per page of a department. */
    public static final int PAGE_SIZE = 50;

    private static DepartmentService instance;

    private volatile OrganizationResponse organization = new OrganizationResponse();
    private final List<Runnable> loadListeners = new ArrayList<>();
    private boolean loaded;
    /** Whether a request for the organisation is in flight. */
    private volatile boolean asking;
    private String userId;

    private DepartmentService() {
    }

    /** The organisation of the logged-in user: another user (a login after a logout) has it read and fetched anew; the same user logging in again keeps the one held. While none has come in and none is asked for, it is asked for again. */
    public static synchronized DepartmentService getInstance() {
        String userId = CoreZygote.getLoginUserServices().getUserId();
        if (instance == null || !TextUtils.equals(instance.userId, userId)) {
            instance = new DepartmentService();
            instance.userId = userId;
            instance.readCache();
            instance.refresh();
        } else if (!instance.loaded && !instance.asking) instance.refresh();
        return instance;
    }

    private File cacheFile() {
        return new File(CoreZygote.getPathServices().getUserPath(), "organization.json");
    }

    private void readCache() {
        File file = cacheFile();
        if (!file.exists()) return;
        try (Reader reader = new FileReader(file)) {
            OrganizationResponse cached = GsonUtil.getInstance().fromJson(reader, OrganizationResponse.class);
            if (cached != null) organization = sorted(cached);
        } catch (IOException | RuntimeException e) {
            file.delete();
        }
    }

    /** Fetches the organisation again; the listeners run once it is in (when the request fails, with what is held). */
    public void refresh() {
        if (AppConfig.getInstance() == null) return;
        asking = true;
        File cache = cacheFile(); // the folder of the user asked for, even when the answer comes after a new login
        AppConfig.getInstance().request(new OrganizationRequest(CoreZygote.getLoginUserServices().getUserId()),
                new RequestCallback<OrganizationResponse>() {
                    @Override
                    public void onCompleted(OrganizationResponse response) {
                        if (!TextUtils.equals("0", response.getErrorCode())) {
                            answerListeners(false);
                            return;
                        }
                        organization = sorted(response);
                        try (Writer writer = new FileWriter(cache)) {
                            writer.write(GsonUtil.getInstance().toJson(response));
                        } catch (IOException ignored) {
                            // the copy in memory still serves
                        }
                        answerListeners(true);
                    }

                    @Override
                    public void onFailure(RequestException exception) {
                        answerListeners(false);
                    }
                });
    }

    private void answerListeners(boolean in) {
        List<Runnable> listeners;
        synchronized (this) {
            loaded |= in;
            asking = false;
            listeners = new ArrayList<>(loadListeners);
            loadListeners.clear();
        }
        for (Runnable listener : listeners) listener.run();
    }

    /** The people in address-book order (pinyin, name, department grade, sort number), as the letter index needs. */
    private static OrganizationResponse sorted(OrganizationResponse response) {
        if (response.contacts != null) Collections.sort(response.contacts, ContactSortComparator.INSTANCE);
        return response;
    }

    /** Runs once the organisation has been fetched (at once when it already has); asks again while none has come in and none is asked for. */
    public synchronized void whenLoaded(Runnable listener) {
        if (loaded) listener.run();
        else {
            loadListeners.add(listener);
            if (!asking) refresh();
        }
    }

    private List<Department> departments() {
        return organization.departments == null ? Collections.emptyList() : organization.departments;
    }

    private List<Contact> contacts() {
        return organization.contacts == null ? Collections.emptyList() : organization.contacts;
    }

    public Department getDepartment(String deptId) {
        for (Department d : departments()) if (TextUtils.equals(d.deptId, deptId)) return d;
        return null;
    }

    /** The departments directly under this one. */
    public List<Department> getChildren(String deptId) {
        List<Department> children = new ArrayList<>();
        for (Department d : departments()) if (TextUtils.equals(d.fatherId, deptId)) children.add(d);
        return children;
    }

    public List<Department> getSubDepartments(String deptId) {
        return getChildren(deptId);
    }

    /** The companies: the departments at the top of the tree. */
    public List<Department> getCompanies() {
        return getChildren("0");
    }

    public Department getRootDepartment() {
        List<Department> companies = getCompanies();
        if (!companies.isEmpty()) return companies.get(0);
        Department root = new Department();
        root.deptId = "0";
        root.fatherId = "";
        return root;
    }

    /** The company a department belongs to. */
    public Department getTopDepartment(String deptId) {
        Department department = getDepartment(deptId);
        Set<String> seen = new HashSet<>();
        while (department != null && !"0".equals(department.fatherId) && seen.add(department.deptId)) {
            Department parent = getDepartment(department.fatherId);
            if (parent == null) break;
            department = parent;
        }
        return department;
    }

    public Department getUserDepartment(String userId) {
        Contact contact = queryContact(userId);
        return contact == null ? null : getDepartment(contact.deptId);
    }

    public List<Department> searchDepartments(String keyword) {
        List<Department> found = new ArrayList<>();
        if (TextUtils.isEmpty(keyword)) return found;
        for (Department d : departments()) if (d.name != null && d.name.contains(keyword)) found.add(d);
        return found;
    }

    public List<Position> getPositions(String deptId) {
        List<Position> positions = new ArrayList<>();
        if (organization.positions == null) return positions;
        for (OrganizationResponse.Post post : organization.positions) {
            if (TextUtils.isEmpty(deptId) || TextUtils.equals(post.deptId, deptId)) {
                positions.add(new Position(post.positionId, post.position));
            }
        }
        return positions;
    }

    public Contact queryContact(String userId) {
        for (Contact c : contacts()) if (TextUtils.equals(c.userId, userId)) return c;
        return null;
    }

    /** The person, at once when the organisation held names him, else once the organisation is in. */
    public Observable<Contact> observeContact(String userId) {
        return Observable.unsafeCreate(subscriber -> {
            Runnable answer = () -> {
                subscriber.onNext(queryContact(userId));
                subscriber.onCompleted();
            };
            if (queryContact(userId) != null) answer.run();
            else whenLoaded(answer);
        });
    }

    public List<Contact> queryContactsByIds(List<String> ids) {
        List<Contact> found = new ArrayList<>();
        if (ids == null) return found;
        for (String id : ids) {
            Contact contact = queryContact(id);
            if (contact != null) found.add(contact);
        }
        return found;
    }

    public List<Contact> queryAllContacts() {
        return new ArrayList<>(contacts());
    }

    /** The people of a department and of every department under it. */
    public List<Contact> queryDepartmentContacts(String deptId) {
        Set<String> ids = new HashSet<>();
        List<String> todo = new ArrayList<>();
        todo.add(deptId);
        while (!todo.isEmpty()) {
            String id = todo.remove(todo.size() - 1);
            if (!ids.add(id)) continue;
            for (Department child : getChildren(id)) todo.add(child.deptId);
        }
        List<Contact> found = new ArrayList<>();
        for (Contact c : contacts()) if (ids.contains(c.deptId)) found.add(c);
        return found;
    }

    public List<Contact> queryDepartmentContacts(List<String> deptIds) {
        List<Contact> found = new ArrayList<>();
        if (deptIds == null) return found;
        for (String deptId : deptIds) {
            for (Contact c : queryDepartmentContacts(deptId)) if (!found.contains(c)) found.add(c);
        }
        return found;
    }

    public List<Contact> getContactsByDeptIds(List<String> deptIds) {
        return queryDepartmentContacts(deptIds);
    }

    /** A page (from this offset) of the people directly in a department. */
    public ContactQueryVO queryContacts(String deptId, int offset) {
        List<Contact> inDepartment = new ArrayList<>();
        for (Contact c : contacts()) if (TextUtils.equals(c.deptId, deptId)) inDepartment.add(c);
        return page(inDepartment, offset);
    }

    /** A page (from this offset) of the people of a department and the departments under it. */
    public ContactQueryVO queryDepartmentContacts(String deptId, int offset) {
        return page(queryDepartmentContacts(deptId), offset);
    }

    /** The people of a group: type 1 a department (with those under it), otherwise its direct members. */
    public ContactQueryVO queryGroupContacts(String parentId, int type) {
        List<Contact> direct = new ArrayList<>();
        if (type != 1) for (Contact c : contacts()) if (TextUtils.equals(c.deptId, parentId)) direct.add(c);
        return page(type == 1 ? queryDepartmentContacts(parentId) : direct, 0, Integer.MAX_VALUE);
    }

    private static ContactQueryVO page(List<Contact> all, int offset) {
        return page(all, offset, PAGE_SIZE);
    }

    private static ContactQueryVO page(List<Contact> all, int offset, int size) {
        ContactQueryVO vo = new ContactQueryVO();
        vo.contacts = new ArrayList<>(all.subList(Math.min(offset, all.size()), (int) Math.min((long) offset + size, all.size())));
        vo.totalPage = size == Integer.MAX_VALUE ? 1 : (all.size() + size - 1) / size;
        return vo;
    }

    /** The people the user follows. */
    public Observable<List<Contact>> loadAttentionContacts() {
        return Observable.fromCallable(() -> {
            List<String> ids = new ArrayList<>();
            if (organization.attentions != null) for (OrganizationResponse.Follow follow : organization.attentions) ids.add(follow.userId);
            return queryContactsByIds(ids);
        });
    }

    public void updateContactImageHref(String userId, String imageHref) {
        Contact contact = queryContact(userId);
        if (contact != null) contact.imageHref = imageHref;
    }
}
