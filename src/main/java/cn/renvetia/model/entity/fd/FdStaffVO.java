/*
 * Holds one staff member's id, real name, photo, position, and the id and name of their
 * department, all as strings. Nothing here checks that deptId and deptName agree. The photo is
 * kept as given; nothing here loads it.
 */
package cn.renvetia.model.entity.fd;

/**
 * One member of staff in the address book.
 */
public class FdStaffVO {

    private String deptId;
    private String deptName;
    private String id;
    private String photo;
    private String position;
    private String realname;

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getId() {
        return id;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPosition() {
        return position;
    }

    public String getRealname() {
        return realname;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }
}
