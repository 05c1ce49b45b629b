package cn.renvetia.model.protocol.yqwy;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class YqwyContractManagerListResponse extends ResponseContent {
}
