/*
 * A request extending IndustryBaseListRequest that pairs an eid with a target string whose
 * initializer sets a default that setTarget may replace.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryLifeCycleRequest extends IndustryBaseListRequest {
    private String target = "getLifeCycleInPark";
    private String eid;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance needs
     * an eid when it is created.
     */
    public IndustryLifeCycleRequest(String eid) {
        this.eid = eid;
    }

    public String getEid() {
        return eid;
    }

    public String getTarget() {
        return target;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
