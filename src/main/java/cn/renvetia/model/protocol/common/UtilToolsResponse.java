package cn.renvetia.model.protocol.common;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class UtilToolsResponse extends ResponseContent {
}
