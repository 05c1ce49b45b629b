/*
 * Parameterless request that only fixes its private target to "getTutorList".
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceTutorListRequest extends ServiceBaseListRequest {
    private String target = "getTutorList";
}
