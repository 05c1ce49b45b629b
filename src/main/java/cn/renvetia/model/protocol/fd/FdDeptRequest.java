package cn.renvetia.model.protocol.fd;
public class FdDeptRequest extends FdBaseRequest {
    private String target = "getDept";
}
