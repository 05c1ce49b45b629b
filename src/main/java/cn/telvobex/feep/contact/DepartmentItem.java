package cn.telvobex.feep.contact;

import cn.telvobex.feep.addressbook.model.Department;

/**
 * Department item. The no-argument constructor builds an empty one.
 */
public class DepartmentItem {
    public DepartmentItem(Department department) {
        String departId = department.deptId;
        String departName = department.name;
    }

    public DepartmentItem() {
    }
}
