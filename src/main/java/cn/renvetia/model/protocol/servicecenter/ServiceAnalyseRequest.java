/*
 * Request for getAnalyse with an index string that, unlike the other requests here, has both a
 * getter and a setter.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceAnalyseRequest extends ServiceBaseListRequest {
    private String target = "getAnalyse";
    private String index;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }
}
