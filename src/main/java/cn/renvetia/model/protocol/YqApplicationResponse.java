package cn.renvetia.model.protocol;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class YqApplicationResponse extends ResponseContent {
}
