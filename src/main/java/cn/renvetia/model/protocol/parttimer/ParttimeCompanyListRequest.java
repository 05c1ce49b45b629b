package cn.renvetia.model.protocol.parttimer;
public class ParttimeCompanyListRequest extends ParttimeBaseRequest {
    private String target = "getCompanyList";
}
