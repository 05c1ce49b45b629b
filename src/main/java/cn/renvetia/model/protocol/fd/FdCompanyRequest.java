/*
 * Sends the fixed target getCompany and no other parameters of its own.
 */
package cn.renvetia.model.protocol.fd;

public class FdCompanyRequest extends FdBaseRequest {
    private String target = "getCompany";
}
