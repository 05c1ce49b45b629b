/*
 * Stocktake request for one asset key. The only constructor takes the key, so no instance exists
 * without a masterkey argument, though that argument may still be null.
 */
package cn.renvetia.model.protocol.asset;

public class AssetStocktakeRequest extends AssetBaseRequest {
    private String target = "getStocktake";
    private String masterkey;

    public AssetStocktakeRequest(String masterkey) {
        this.masterkey = masterkey;
    }
}
