/*
 * Request for getCustomerServiceProcess carrying a service id, reply content and an attachment
 * guid, all fixed by the constructor with no setters.
 */
package cn.renvetia.model.protocol.servicecenter;

public class CustomerServiceProcessRequest extends ServiceBaseListRequest {
    private String target = "getCustomerServiceProcess";
    private String serviceId;
    private String content;
    private String attachmentGuid;

    public CustomerServiceProcessRequest(String serviceId, String content, String attachmentGuid) {
        this.serviceId = serviceId;
        this.content = content;
        this.attachmentGuid = attachmentGuid;
    }
}
