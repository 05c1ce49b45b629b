/*
 * Requests an asset's cycle list; masterkey stays null until setMasterkey is called.
 */
package cn.renvetia.model.protocol.asset;

public class AssetDetailCycleRequest extends AssetBaseRequest {
    private String target = "getDetailCycle";
    private String masterkey;

    public void setMasterkey(String masterkey) {
        this.masterkey = masterkey;
    }
}
