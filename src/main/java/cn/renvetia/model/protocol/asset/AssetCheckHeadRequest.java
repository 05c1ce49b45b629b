/*
 * Requests the check summary; its fixed target is its only field.
 */
package cn.renvetia.model.protocol.asset;

public class AssetCheckHeadRequest extends AssetBaseRequest {
    private String target = "getCheckHead";
}
