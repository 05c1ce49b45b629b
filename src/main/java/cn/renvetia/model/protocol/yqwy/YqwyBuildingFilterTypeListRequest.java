package cn.renvetia.model.protocol.yqwy;
public class YqwyBuildingFilterTypeListRequest extends YqwyBaseRequest {
    private String target = "getBuildingFilterTypeList";
}
