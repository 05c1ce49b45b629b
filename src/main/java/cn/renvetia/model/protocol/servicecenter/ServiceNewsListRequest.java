package cn.renvetia.model.protocol.servicecenter;
public class ServiceNewsListRequest extends ServiceBaseListRequest {
    private String target = "getNewsList";
}
