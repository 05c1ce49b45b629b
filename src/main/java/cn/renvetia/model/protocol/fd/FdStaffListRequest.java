package cn.renvetia.model.protocol.fd;
public class FdStaffListRequest extends FdBaseRequest {
    private String target = "getStaffList";
}
