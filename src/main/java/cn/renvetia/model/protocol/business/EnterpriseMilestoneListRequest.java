/*
 * Paged milestone list for one project type. The type comes only through the constructor, so the
 * class has no no-argument constructor and no setter for it.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

public class EnterpriseMilestoneListRequest extends BaseListRequest {
    private String projectType;

    public EnterpriseMilestoneListRequest(String projectType) {
        this.projectType = projectType;
    }

    @Override
    public String getNameSpace() {
        return "EnterpriseMilestoneListRequest";
    }
}
