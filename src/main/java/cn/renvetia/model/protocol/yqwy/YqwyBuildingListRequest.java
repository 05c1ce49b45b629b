/*
 * Parameterless Yqwy request that only fixes its target to "getBuildingList".
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyBuildingListRequest extends YqwyBaseRequest {
    private String target = "getBuildingList";
}
