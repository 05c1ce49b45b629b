/*
 * Fixes the namespace for service-center requests; subclasses inherit it, and two requests that
 * extend RequestContent directly return NAMESPACE too.
 */
package cn.renvetia.model.protocol.servicecenter;

import cn.telvobex.feep.core.network.request.RequestContent;

public class ServiceBaseRequest extends RequestContent {
    public static final String NAMESPACE = "CentreAppServiceRequest";
    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
