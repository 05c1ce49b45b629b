/*
 * Service-centre list request for getDealList with three optional filters, a search key, a flow
 * status and a comment status, each null until its setter is called.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceDealListRequest extends ServiceBaseListRequest {
    private String searchKey;
    private String target = "getDealList";
    private String flowStatus;
    private String commentStatus;

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }
}
