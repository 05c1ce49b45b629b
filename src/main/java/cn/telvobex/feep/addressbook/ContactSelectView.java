/*
 * Callbacks a selection screen implements to show or hide loading, report an empty result, show
 * contacts, persons or groups, and show a department's details.
 */
package cn.telvobex.feep.addressbook;

import cn.telvobex.android.protocol.model.CommonGroup;
import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.addressbook.model.Position;
import cn.telvobex.feep.core.user.contact.Contact;

import java.util.List;

public interface ContactSelectView {

    void onEmpty();

    void showContacts(List<Contact> data);

    void showPersons(List<Contact> data);

    void showDepartmentInfo(Department department, Department structure, Department parent, Position position, boolean showPosition);

    void hideLoading();

    void showGroups(List<CommonGroup> groups);

    void showLoading();
}
