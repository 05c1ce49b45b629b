package cn.renvetia.model.protocol.land;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class LandPlanningTypeResponse extends ResponseContent {
}
