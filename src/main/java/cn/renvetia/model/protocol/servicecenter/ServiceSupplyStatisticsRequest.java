/*
 * Request fixing the target "getSupplyStatistics" and carrying a type string set once by the
 * constructor.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceSupplyStatisticsRequest extends ServiceBaseListRequest {
    private String target = "getSupplyStatistics";
    private String type;

    public ServiceSupplyStatisticsRequest(String type) {
        this.type = type;
    }
}
