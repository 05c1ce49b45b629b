/*
 * Request with no parameters beyond its fixed target, getUnRentList.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyUnRentListRequest extends YqwyBaseRequest {
    private String target = "getUnRentList";
}
