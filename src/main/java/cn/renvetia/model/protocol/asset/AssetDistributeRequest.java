/*
 * Asks for the distribute breakdown for one year string. Target is fixed at construction and has
 * no setter, and yearstr stays null unless setYearstr is called.
 */
package cn.renvetia.model.protocol.asset;

public class AssetDistributeRequest extends AssetBaseRequest {
    private String target = "getDistribute";
    private String yearstr;

    public void setYearstr(String yearstr) {
        this.yearstr = yearstr;
    }
}
