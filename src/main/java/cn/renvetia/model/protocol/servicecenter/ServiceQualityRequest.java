/*
 * Parameterless request that only fixes its private target to "getQuality".
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceQualityRequest extends ServiceBaseListRequest {
    private String target = "getQuality";
}
