package cn.renvetia.model.protocol.yqwy;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Base of the park property (yqwy) responses.
 */
public class YqwyBaseResponse extends ResponseContent {
}
