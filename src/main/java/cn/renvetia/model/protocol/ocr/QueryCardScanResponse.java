package cn.renvetia.model.protocol.ocr;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class QueryCardScanResponse extends ResponseContent {
}
