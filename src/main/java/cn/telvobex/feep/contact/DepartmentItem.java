/*
 * Holds a department's id and name as two public strings, either copied from a Department or left
 * null.
 */
package cn.telvobex.feep.contact;

import cn.telvobex.feep.addressbook.model.Department;

public class DepartmentItem {
    public String departId;
    public String departName;

    /**
     * Copies deptId and name once, so reassigning those fields on the Department later does not
     * change this item.
     */
    public DepartmentItem(Department department) {
        departId = department.deptId;
        departName = department.name;
    }

    public DepartmentItem() {
    }
}
