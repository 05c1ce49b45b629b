/*
 * Project document list request with a fixed target and three optional text filters set through
 * setters.
 */
package cn.renvetia.model.protocol.pm;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * 项目文档列表
 */

public class PmXmDocsListRequest extends BaseListRequest {


    /**
     * target : getXmDocsList
     * planid : plan005
     * docname : test002
     * projectid : project001
     */

    private String target = "getXmDocsList";
    /**
     * All three filters start null, since only the implicit no-argument constructor exists.
     */
    private String planid;
    private String docname;
    private String projectid;

    public String getDocname() {
        return docname;
    }

    public String getPlanid() {
        return planid;
    }

    public String getProjectid() {
        return projectid;
    }

    public String getTarget() {
        return target;
    }

    public void setDocname(String docname) {
        this.docname = docname;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    @Override
    public String getNameSpace() {
        // The same literal as PmBaseRequest.NAMESPACE, written out because this class extends
        // BaseListRequest instead; a change to one is not reflected in the other.
        return "XmAppServiceRequest";
    }
}
