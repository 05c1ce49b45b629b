/*
 * Repair chart request with no parameters of its own beyond the fixed target.
 */
package cn.renvetia.model.protocol.asset;

public class AssetRepairChartRequest extends AssetBaseRequest {
    private String target = "getRepairChart";
}
