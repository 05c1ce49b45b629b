package cn.renvetia.model.protocol.industry;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class IndustryContractResponse extends ResponseContent {
}
