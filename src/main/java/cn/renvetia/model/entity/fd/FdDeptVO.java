package cn.renvetia.model.entity.fd;

/**
 * One department of a company in the address book.
 */
public class FdDeptVO {

    private String deptName;
    private String id;

    public String getDeptName() {
        return deptName;
    }

    public String getId() {
        return id;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
