package cn.renvetia.model.entity.fd;

/**
 * Posted when a company or a department was chosen, so the staff list shows its members.
 */
public class FdChooseEvent {

    private String TYPE;//"0" a company was chosen, "1" a department
    private String companyID;
    private String deptID;

    public String getTYPE() {
        return TYPE;
    }

    public String getCompanyID() {
        return companyID;
    }

    public String getDeptID() {
        return deptID;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }

    public void setDeptID(String deptID) {
        this.deptID = deptID;
    }
}
