package cn.renvetia.model.protocol.industry;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the industry responses.
 */
public class IndustryBaseResponse extends ResponseContent {
}
