/*
 * Sends the target getEnterprise with three Strings: searchKey, isExitPark and iType, each null
 * unless set.
 */
package cn.renvetia.model.protocol.industry;

public class IndustryEnterpriseRequest extends IndustryBaseListRequest {
    private String target = "getEnterprise";
    private String searchKey;
    private String isExitPark;
    private String iType;

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * isExitPark is a String, not a boolean, so the caller passes its text form.
     */
    public void setIsExitPark(String isExitPark) {
        this.isExitPark = isExitPark;
    }

    public void setiType(String iType) {
        this.iType = iType;
    }
}
