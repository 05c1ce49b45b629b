/*
 * Root of the pm requests: subclasses inherit one shared namespace string from getNameSpace unless
 * they override it.
 */
package cn.renvetia.model.protocol.pm;

import cn.telvobex.feep.core.network.request.RequestContent;

public class PmBaseRequest extends RequestContent {
    public static final String NAMESPACE = "XmAppServiceRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
