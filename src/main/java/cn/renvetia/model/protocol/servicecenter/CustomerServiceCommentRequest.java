package cn.renvetia.model.protocol.servicecenter;
public class CustomerServiceCommentRequest extends ServiceBaseListRequest {
    private String target = "getCustomerServiceComment";
}
