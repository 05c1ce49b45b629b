package cn.renvetia.model.protocol.pm;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the project responses.
 */
public class PmBaseResponse extends ResponseContent {
}
