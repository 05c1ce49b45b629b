/*
 * Completed-list request with a fixed target, a required completion value and an optional pName,
 * built by one of two constructors.
 */
package cn.renvetia.model.protocol.pm;

public class PmCompletedListRequest extends PmBaseRequest {
    /**
     * target : getCompletedListApp
     */

    private String target = "getCompletedListApp";
    private String completion;
    private String pName;

    /**
     * Leaves pName null; the two-argument constructor below sets both values.
     */
    public PmCompletedListRequest(String completion) {
        this.completion = completion;
    }

    public String getCompletion() {
        return completion;
    }

    public String getTarget() {
        return target;
    }

    public String getpName() {
        return pName;
    }

    public void setCompletion(String completion) {
        this.completion = completion;
    }

    /**
     * Replaces the fixed target name that each new instance starts with, whichever constructor
     * built it.
     */
    public void setTarget(String target) {
        this.target = target;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public PmCompletedListRequest(String completion, String pName) {
        this.completion = completion;
        this.pName = pName;
    }
}
