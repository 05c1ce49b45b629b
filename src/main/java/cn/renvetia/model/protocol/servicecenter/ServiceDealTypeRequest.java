/*
 * Service-centre list request for getDealType that adds no parameters beyond its target.
 */
package cn.renvetia.model.protocol.servicecenter;

public class ServiceDealTypeRequest extends ServiceBaseListRequest {
    private String target = "getDealType";
}
