package cn.renvetia.model.protocol.servicecenter;
public class CustomerServiceDetailRequest extends ServiceBaseListRequest {
    private String target = "getCustomerServiceDetail";
}
