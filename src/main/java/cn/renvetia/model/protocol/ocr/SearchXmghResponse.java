package cn.renvetia.model.protocol.ocr;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class SearchXmghResponse extends ResponseContent {
}
