package cn.renvetia.model.protocol.servicecenter;
public class CustomerServiceProcessRequest extends ServiceBaseListRequest {
    private String target = "getCustomerServiceProcess";
}
