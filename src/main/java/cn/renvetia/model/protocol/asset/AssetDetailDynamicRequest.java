/*
 * Requests an asset's dynamic entries; masterkey stays null until setMasterkey is called.
 */
package cn.renvetia.model.protocol.asset;

public class AssetDetailDynamicRequest extends AssetBaseRequest {
    private String target = "getDetailDynamic";
    private String masterkey;

    public void setMasterkey(String masterkey) {
        this.masterkey = masterkey;
    }
}
