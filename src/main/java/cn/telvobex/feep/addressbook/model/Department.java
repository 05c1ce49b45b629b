package cn.telvobex.feep.addressbook.model;

import java.util.Objects;

/**
 * One department (or company) of the organisation: its parent (fatherId, "0" for a top one) and
 * its depth (level, 0 for the root). Departments are the same when their ids are.
 */
public class Department {

    public String deptId;
    public String name;
    public String fatherId;
    public int level;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Department)) return false;
        return Objects.equals(deptId, ((Department) o).deptId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(deptId);
    }
}
