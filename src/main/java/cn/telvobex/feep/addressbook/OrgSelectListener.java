/*
 * Callbacks for choices in an organization picker: a department's persons or the department
 * itself, position details, or a detail page opened with an intent.
 */
package cn.telvobex.feep.addressbook;

import android.content.Intent;

import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.addressbook.model.Position;

public interface OrgSelectListener {
    void selectPerson(String deptId);

    void selectDepartment(String deptId);

    void showPositionInfo(Department department, Department structure, Department parent, Position position);

    void openDetailPage(String id, Intent intent);
}
