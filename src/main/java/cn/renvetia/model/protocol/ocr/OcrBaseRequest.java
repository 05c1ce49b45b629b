package cn.renvetia.model.protocol.ocr;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Base of the business-card requests: each subclass carries its own target under this namespace.
 */
public class OcrBaseRequest extends BaseListRequest {
    public static final String NAMESPACE = "OcrAppServiceRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
