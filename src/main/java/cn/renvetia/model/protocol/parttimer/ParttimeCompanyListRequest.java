package cn.renvetia.model.protocol.parttimer;

/**
 * The companies the user may switch to.
 */
public class ParttimeCompanyListRequest extends ParttimeBaseRequest {
    private String target = "getCompanyList";
}
