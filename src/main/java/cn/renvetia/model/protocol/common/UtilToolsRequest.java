package cn.renvetia.model.protocol.common;

/**
 * Project settings: name, home portal and the addresses of some web pages.
 */
public class UtilToolsRequest extends CommonBaseRequest {
    private String target = "getUtilTools";
}
