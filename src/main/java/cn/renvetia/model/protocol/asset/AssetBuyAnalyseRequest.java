/*
 * Asks for the purchase analysis; target is fixed, and datestr stays null until setDatestr.
 */
package cn.renvetia.model.protocol.asset;

public class AssetBuyAnalyseRequest extends AssetBaseRequest {
    private String target = "getBuyAnalyse";
    private String datestr;

    public void setDatestr(String datestr) {
        this.datestr = datestr;
    }
}
