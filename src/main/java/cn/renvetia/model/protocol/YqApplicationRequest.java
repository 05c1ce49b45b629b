package cn.renvetia.model.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * The park's app modules (the Apps tab grid).
 */
public class YqApplicationRequest extends RequestContent {

    @Override
    public String getNameSpace() {
        return "YqApplicationRequest";
    }
}
