package cn.renvetia.model.protocol.servicecenter;
public class ServiceTutorDetailRequest extends ServiceBaseListRequest {
    private String target = "getTutorDetail";
}
