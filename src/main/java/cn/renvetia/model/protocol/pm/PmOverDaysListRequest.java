/*
 * Overdue-days list request with a fixed target, a required due value and an optional pName.
 */
package cn.renvetia.model.protocol.pm;

public class PmOverDaysListRequest extends PmBaseRequest {


    /**
     * target : getOverDaysListApp
     * due : 1
     */

    private String target = "getOverDaysListApp";
    private String due;
    private String pName;

    /**
     * Leaves pName null; use the two-argument constructor or setpName to add it.
     */
    public PmOverDaysListRequest(String due) {
        this.due = due;
    }

    public String getDue() {
        return due;
    }

    public String getTarget() {
        return target;
    }

    public String getpName() {
        return pName;
    }

    public void setDue(String due) {
        this.due = due;
    }

    /**
     * Overrides the target that both constructors leave at its initial value.
     */
    public void setTarget(String target) {
        this.target = target;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public PmOverDaysListRequest(String due, String pName) {
        this.due = due;
        this.pName = pName;
    }
}
