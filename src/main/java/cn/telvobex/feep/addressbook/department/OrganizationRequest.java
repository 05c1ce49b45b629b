package cn.telvobex.feep.addressbook.department;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Asks for the whole organisation: departments, posts, people and whom the user follows. */
public class OrganizationRequest extends RequestContent {

    private final String target = "getOrganization";
    private final String userId;

    public OrganizationRequest(String userId) {
        this.userId = userId;
    }
}
