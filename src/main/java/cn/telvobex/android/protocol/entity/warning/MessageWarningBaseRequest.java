/*
 * Base for warning-message requests: each subclass reports the same fixed namespace constant
 * through getNameSpace.
 */
package cn.telvobex.android.protocol.entity.warning;

import cn.telvobex.feep.core.network.request.RequestContent;

public class MessageWarningBaseRequest extends RequestContent {

    private static final String NAMESPACE = "XmAppServiceRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
