/*
 * Supplies the fixed namespace string that every quick-menu request subclass inherits through
 * getNameSpace.
 */
package cn.renvetia.model.protocol.quick;

import cn.telvobex.feep.core.network.request.RequestContent;

public class QuickMenuBaseRequest extends RequestContent {

    @Override
    public String getNameSpace() {
        return "MenuOrderRequest";
    }
}
