/*
 * Requests an asset's card; masterkey is given once in the constructor and has no setter.
 */
package cn.renvetia.model.protocol.asset;

public class AssetDetailCardRequest extends AssetBaseRequest {
    private String target = "getDetailCard";
    private String masterkey;

    public AssetDetailCardRequest(String masterkey) {
        this.masterkey = masterkey;
    }
}
