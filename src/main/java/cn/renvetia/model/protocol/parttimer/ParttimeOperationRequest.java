package cn.renvetia.model.protocol.parttimer;
public class ParttimeOperationRequest extends ParttimeBaseRequest {
    private String target = "getOperation";
}
