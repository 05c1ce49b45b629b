package cn.renvetia.model.protocol.servicecenter;
public class ServiceSupplyStatisticsRequest extends ServiceBaseListRequest {
    private String target = "getSupplyStatistics";
}
