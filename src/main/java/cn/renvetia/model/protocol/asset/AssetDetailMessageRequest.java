/*
 * Requests an asset's detail message; masterkey stays null until setMasterkey is called.
 */
package cn.renvetia.model.protocol.asset;

public class AssetDetailMessageRequest extends AssetBaseRequest {
    private String target = "getDetailMessage";
    private String masterkey;

    public void setMasterkey(String masterkey) {
        this.masterkey = masterkey;
    }
}
