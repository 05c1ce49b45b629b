/*
 * Home summary request with no parameters of its own; only its fixed target distinguishes it.
 */
package cn.renvetia.model.protocol.asset;

public class AssetHomeRequest extends AssetBaseRequest {
    private String target = "getHome";
}
