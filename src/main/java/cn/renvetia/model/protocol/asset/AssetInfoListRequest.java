/*
 * Requests the asset info list, filtered by asset type and a fixed-asset flag. Either filter stays
 * null unless its setter is called before the request is used.
 */
package cn.renvetia.model.protocol.asset;

public class AssetInfoListRequest extends AssetBaseRequest {
    private String target = "getInfoList";
    private String assettype;
    private String isfixed;

    public void setAssettype(String assettype) {
        this.assettype = assettype;
    }

    public void setIsfixed(String isfixed) {
        this.isfixed = isfixed;
    }
}
