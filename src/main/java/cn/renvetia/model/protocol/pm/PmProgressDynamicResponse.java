package cn.renvetia.model.protocol.pm;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class PmProgressDynamicResponse extends ResponseContent {
}
