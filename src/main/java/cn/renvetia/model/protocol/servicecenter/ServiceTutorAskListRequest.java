/*
 * Parameterless request that only fixes its private target to "getTutorAskList".
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceTutorAskListRequest extends ServiceBaseListRequest {
    private String target = "getTutorAskList";
}
