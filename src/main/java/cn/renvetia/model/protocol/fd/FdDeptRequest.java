/*
 * Carries the target getDept plus one deptOrUnitId, which stays null unless set.
 */
package cn.renvetia.model.protocol.fd;

public class FdDeptRequest extends FdBaseRequest {
    private String target = "getDept";
    private String deptOrUnitId;

    public void setDeptOrUnitId(String deptOrUnitId) {
        this.deptOrUnitId = deptOrUnitId;
    }
}
