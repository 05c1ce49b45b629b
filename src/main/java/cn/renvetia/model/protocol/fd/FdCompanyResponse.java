package cn.renvetia.model.protocol.fd;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class FdCompanyResponse extends ResponseContent {
}
