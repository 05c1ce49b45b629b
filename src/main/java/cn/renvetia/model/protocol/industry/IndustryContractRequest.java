/*
 * Sends the target getContract for one eid with a searchKey beside it. Each stays null unless its
 * setter is called.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryContractRequest extends IndustryBaseListRequest {
    private String target = "getContract";
    private String eid;
    private String searchKey;

    public void setEid(String eid) {
        this.eid = eid;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
