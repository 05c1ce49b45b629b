package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class ParttimeOperationResponse extends ResponseContent {
}
