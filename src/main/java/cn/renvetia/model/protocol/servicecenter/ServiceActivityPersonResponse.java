package cn.renvetia.model.protocol.servicecenter;

import cn.telvobex.feep.core.network.request.ResponseContent;
public class ServiceActivityPersonResponse extends ResponseContent {
    private String list;

    public String getList() {
        return list;
    }
}
