/*
 * Type analysis request for one year string. yearstr stays null until setYearstr is called, while
 * target is fixed and has no setter.
 */
package cn.renvetia.model.protocol.asset;

public class AssetTypeAnalysetRequest extends AssetBaseRequest {
    private String target = "getTypeAnalyset";
    private String yearstr;

    public void setYearstr(String yearstr) {
        this.yearstr = yearstr;
    }
}
