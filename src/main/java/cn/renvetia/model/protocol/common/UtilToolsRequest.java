package cn.renvetia.model.protocol.common;
public class UtilToolsRequest extends CommonBaseRequest {
    private String target = "getUtilTools";
}
