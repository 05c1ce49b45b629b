package cn.renvetia.model.protocol.servicecenter;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class ServiceDistributeResponse extends ResponseContent {
    private String list;

    public String getList() {
        return list;
    }
}
