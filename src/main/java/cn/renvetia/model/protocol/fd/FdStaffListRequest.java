/*
 * Carries the target getStaffList plus one deptOrUnitId, which stays null until setDeptOrUnitId is
 * called.
 */
package cn.renvetia.model.protocol.fd;

public class FdStaffListRequest extends FdBaseRequest {
    private String target = "getStaffList";
    private String deptOrUnitId;

    public void setDeptOrUnitId(String deptOrUnitId) {
        this.deptOrUnitId = deptOrUnitId;
    }
}
