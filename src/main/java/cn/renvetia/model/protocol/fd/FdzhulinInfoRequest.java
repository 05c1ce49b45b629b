/*
 * Sends only the fixed target getZhulinInfo and adds no parameters.
 */
package cn.renvetia.model.protocol.fd;

public class FdzhulinInfoRequest extends FdBaseRequest {
    private String target = "getZhulinInfo";
}
