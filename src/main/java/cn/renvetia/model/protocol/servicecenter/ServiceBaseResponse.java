package cn.renvetia.model.protocol.servicecenter;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the service-centre responses.
 */
public class ServiceBaseResponse extends ResponseContent {
}
