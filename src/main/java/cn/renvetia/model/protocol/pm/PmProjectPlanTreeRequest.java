/*
 * Plan tree request holding a fixed target and a projectid given at construction, both replaceable
 * through setters.
 */
package cn.renvetia.model.protocol.pm;

/**
 * 项目计划树
 */

public class PmProjectPlanTreeRequest extends PmBaseRequest {


    /**
     * target : getProjectPlanTree
     * projectid : xm001
     */

    private String target = "getProjectPlanTree";
    private String projectid;

    /**
     * No no-argument constructor exists, so each instance needs a projectid argument, which may
     * still be null.
     */
    public PmProjectPlanTreeRequest(String projectid) {
        this.projectid = projectid;
    }

    public String getProjectid() {
        return projectid;
    }

    public String getTarget() {
        return target;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
