/*
 * Holds the department and company the staff list shows, plus their ids. The constructor sets only
 * the two names, so currDeptId and currUnitId stay null until their setters are called.
 */
package cn.renvetia.model.entity.fd;

/**
 * Carries the company and the department the staff list currently shows.
 */
public class StaffEvent {

    private String currCompany;
    private String currDept;
    private String currDeptId;
    private String currUnitId;

    /**
     * Takes the department before the company; swapping the arguments would store each in the
     * other's field.
     */
    public StaffEvent(String currDept, String currCompany) {
        this.currDept = currDept;
        this.currCompany = currCompany;
    }

    public String getCurrCompany() {
        return currCompany;
    }

    public String getCurrDept() {
        return currDept;
    }

    public String getCurrDeptId() {
        return currDeptId;
    }

    public String getCurrUnitId() {
        return currUnitId;
    }

    public void setCurrCompany(String currCompany) {
        this.currCompany = currCompany;
    }

    public void setCurrDept(String currDept) {
        this.currDept = currDept;
    }

    public void setCurrDeptId(String currDeptId) {
        this.currDeptId = currDeptId;
    }

    public void setCurrUnitId(String currUnitId) {
        this.currUnitId = currUnitId;
    }
}
