/*
 * Sends the target getContactList for one eid, which stays null until setEid is called.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryContactListRequest extends IndustryBaseListRequest {
    private String target = "getContactList";
    private String eid;

    public void setEid(String eid) {
        this.eid = eid;
    }
}
