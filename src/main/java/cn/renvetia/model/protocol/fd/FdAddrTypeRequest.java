package cn.renvetia.model.protocol.fd;
public class FdAddrTypeRequest extends FdBaseRequest {
    private String target = "getAddrType";
}
