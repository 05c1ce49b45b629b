/*
 * Request for the getFollow target; follow and proId are set once through the constructor, as
 * there are no setters.
 */
package cn.renvetia.model.protocol.pm;

public class PmFollowRequest extends PmBaseRequest {
    private String target = "getFollow";
    private String follow;
    private String proId;

    public PmFollowRequest(String follow, String proId) {
        this.follow = follow;
        this.proId = proId;
    }
}
