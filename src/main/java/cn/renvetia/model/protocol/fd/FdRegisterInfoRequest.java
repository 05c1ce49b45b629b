package cn.renvetia.model.protocol.fd;

public class FdRegisterInfoRequest extends FdBaseRequest {
    private String target = "getRegisterInfo";
}
