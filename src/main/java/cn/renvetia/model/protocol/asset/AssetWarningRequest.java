/*
 * Warning list request; it adds nothing but the fixed target.
 */
package cn.renvetia.model.protocol.asset;

public class AssetWarningRequest extends AssetBaseRequest {
    private String target = "getWarning";
}
