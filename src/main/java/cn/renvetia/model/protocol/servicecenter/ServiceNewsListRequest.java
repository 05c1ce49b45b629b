/*
 * Service-centre list request for getNewsList, filtered by a type string set through setType.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceNewsListRequest extends ServiceBaseListRequest {
    private String target = "getNewsList";
    private String type;

    public void setType(String type) {
        this.type = type;
    }
}
