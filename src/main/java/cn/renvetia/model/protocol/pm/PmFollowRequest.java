package cn.renvetia.model.protocol.pm;
public class PmFollowRequest extends PmBaseRequest {
    private String target = "getFollow";
}
