/*
 * Service-centre list request for getCustomerServiceComment, fixing the service id and comment
 * content at construction with no setters to change them.
 */
package cn.renvetia.model.protocol.servicecenter;

public class CustomerServiceCommentRequest extends ServiceBaseListRequest {
    private String target = "getCustomerServiceComment";
    private String serviceId;
    private String content;

    public CustomerServiceCommentRequest(String serviceId, String content) {
        this.serviceId = serviceId;
        this.content = content;
    }
}
