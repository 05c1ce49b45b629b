package cn.renvetia.model.protocol.servicecenter;
public class CustomerServiceListRequest extends ServiceBaseListRequest {
    private String target = "getCustomerServiceList";
}
