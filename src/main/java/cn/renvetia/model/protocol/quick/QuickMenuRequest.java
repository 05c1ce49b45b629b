/*
 * Carries a search term and a user ID for a quick-menu request; both start null, and the namespace
 * comes unchanged from QuickMenuBaseRequest.
 */
package cn.renvetia.model.protocol.quick;

public class QuickMenuRequest extends QuickMenuBaseRequest {

    private String searchKey;//搜索词
    private String userId;   //用户 ID


    public String getSearchKey() {
        return searchKey;
    }

    public String getUserId() {
        return userId;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
