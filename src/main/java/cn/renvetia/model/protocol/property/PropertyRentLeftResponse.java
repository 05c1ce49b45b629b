package cn.renvetia.model.protocol.property;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class PropertyRentLeftResponse extends ResponseContent {
}
