package cn.renvetia.model.protocol.property;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class PropertyBuildingListResponse extends ResponseContent {
}
