package cn.renvetia.model.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;
public class YqApplicationRequest extends RequestContent {

    @Override
    public String getNameSpace() {
        return "YqApplicationRequest";
    }
}
