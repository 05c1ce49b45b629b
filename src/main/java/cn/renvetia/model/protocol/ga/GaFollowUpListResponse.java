package cn.renvetia.model.protocol.ga;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class GaFollowUpListResponse extends ResponseContent {
}
