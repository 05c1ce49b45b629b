package cn.renvetia.model.protocol.fd;

/**
 * Which address book the park uses.
 */
public class FdAddrTypeRequest extends FdBaseRequest {
    private String target = "getAddrType";
}
