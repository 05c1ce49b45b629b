/*
 * Requests an asset's detail header; masterkey is given once in the constructor and has no setter.
 */
package cn.renvetia.model.protocol.asset;

public class AssetDetailHeadRequest extends AssetBaseRequest {
    private String target = "getDetailHead";
    private String masterkey;

    public AssetDetailHeadRequest(String masterkey) {
        this.masterkey = masterkey;
    }
}
